/*
 * Exposes one static API descriptor, built once when the class loads from a client builder and a
 * client key under the name given in the string.
 */
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zzg;

public abstract class ActivityRecognition {
    public static final com.google.android.gms.common.api.i API;

    static {
        com.google.android.gms.common.api.h clientKey = new com.google.android.gms.common.api.h();
        com.google.android.gms.auth.account.g clientBuilder = new com.google.android.gms.auth.account.g(6);
        // The key and builder must exist before this call, which binds them to the API name.
        API = new com.google.android.gms.common.api.i("ActivityRecognition.API", clientBuilder, clientKey);
        new zzg();
    }
}
