/*
 * Each wallet callback inherited from zzt gets an empty body here, so any result a subclass does
 * not override is dropped. The callbacks report status in one of two ways: some pass a Status
 * object, others a bare int code, each with an optional payload and a Bundle.
 */
package com.google.android.gms.internal.wallet;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.j;

/** Wallet callbacks that do nothing; subclasses override only the ones they need. */
public class zzx extends zzt {
    /**
     * The FullWallet payload and the Bundle are ignored here, as in every other callback in this
     * class.
     */
    @Override
    public void zzb(int statusCode, FullWallet fullWallet, Bundle bundle) {
    }

    @Override
    public void zzc(Status status, boolean result, Bundle bundle) {
    }

    @Override
    public void zzd(int statusCode, MaskedWallet maskedWallet, Bundle bundle) {
    }

    @Override
    public void zze(Status status, j paymentDetails, Bundle bundle) {
    }

    @Override
    public void zzf(int statusCode, boolean result, Bundle bundle) {
    }

    @Override
    public void zzg(int statusCode, Bundle bundle) {
    }
}
