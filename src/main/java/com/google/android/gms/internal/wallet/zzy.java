/*
 * Completes a TaskCompletionSource, supplied at construction, with the boolean outcome of a wallet
 * call. Both the Status-based and the int-code callbacks end in the same helper e.m0.
 */
package com.google.android.gms.internal.wallet;

import android.os.Bundle;

import com.bumptech.glide.e;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Passes the boolean result of a wallet call on to a task. */
final class zzy extends zzx {
    private final TaskCompletionSource<Boolean> zza;

    public zzy(TaskCompletionSource<Boolean> taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzc(Status status, boolean result, Bundle bundle) {
        e.m0(status, result, this.zza);
    }

    @Override
    public final void zzf(int statusCode, boolean result, Bundle bundle) {
        // Wraps the raw code in a Status with no message so it can take the same path as zzc.
        e.m0(new Status(statusCode, null), result, this.zza);
    }
}
