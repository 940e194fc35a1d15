/*
 * Sets up a client base on m whose two constructors, one taking an Activity and one a Context,
 * both hand the superclass the same static API descriptor together with e.P and l.c. That
 * descriptor is built once, in the static initializer, from a new h key and a g builder under the
 * name "SmsRetriever.API".
 */
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.account.g;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;

public abstract class a extends m {

    private static final i zzc;
    private static final com.google.android.gms.common.api.a zzb;
    private static final h zza;

    public a(Activity activity) {
        super(activity, zzc, e.P, l.c);
    }

    public a(Context context) {
        super(context, zzc, e.P, l.c);
    }

    static {
        // This block runs when the class loads, before any constructor, so zzc is already set when
        // super() reads it; zza and zzb keep the key and builder that went into zzc.
        h clientKey = new h();
        zza = clientKey;
        g clientBuilder = new g(1);
        zzb = clientBuilder;
        zzc = new i("SmsRetriever.API", clientBuilder, clientKey);
    }
}
