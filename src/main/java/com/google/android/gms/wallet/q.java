/*
 * Builds the wallet API value once, in the static initializer, when q is first initialized.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.internal.wallet.zzac;
import com.google.android.gms.internal.wallet.zzae;
import com.google.android.gms.internal.wallet.zzv;

// Holds the "Wallet.API" definition.
public abstract class q {

    /**
     * Assigned once, with the name Wallet.API. Every t constructor, and so every u, passes this
     * same value to its superclass.
     */
    public static final com.google.android.gms.common.api.i a;

    static {
        com.google.android.gms.common.api.h clientKey = new com.google.android.gms.common.api.h();
        com.google.android.gms.auth.account.g clientBuilder = new com.google.android.gms.auth.account.g(10);
        a = new com.google.android.gms.common.api.i("Wallet.API", clientBuilder, clientKey);
        new zzv();
        new zzae();
        new zzac();
    }
}
