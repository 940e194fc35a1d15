/*
 * Provides clients built on m with two setups. The Context-only constructor uses the
 * "ClientTelemetry.API" descriptor b_2, and c sends a request through it. The second constructor
 * passes a sign-in descriptor with GoogleSignInOptions. d works out a state value from Google Play
 * services availability once and caches it in the static field a.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.account.g;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.e;
import com.google.android.gms.common.internal.w;
import com.google.android.gms.common.internal.x;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;
import in.fenteza.android.MultiTypeHandler;

public final class a extends m {

    /**
     * Shared by all instances: 1 means not yet computed, and the first call to d replaces it with
     * 2, 3 or 4.
     */
    public static int a = 1;
    public static final i b_2 = new i("ClientTelemetry.API",
            new g(5),
            new h());

    public a(Context context) {
        super(context, b_2, x.b, l.c);
    }

    /**
     * Sets the builder's fields, with request wrapped in a volley g built with 16, then hands
     * builder.a() to doBestEffortWrite and returns that Task unchanged.
     */
    public Task c(w request) {
        com.google.android.gms.common.api.internal.w builder = new com.google.android.gms.common.api.internal.w();
        builder.e = new com.google.android.gms.common.c[]{zaf.zaa};
        builder.c = false;
        builder.d_2 = new com.android.volley.g(request, 16);
        return doBestEffortWrite(builder.a());
    }

    /**
     * Computes only while a is still 1, and later calls return the cached value. A status of 0
     * from c(context, 12451000) gives 4. Otherwise it gives 3 when a(...) returns null and the
     * dynamite check for the fallback module is non-zero, and 2 in any other case.
     */
    public synchronized int d() {
        int versionState;
        if ((versionState = a) == 1) {
            Context context = getApplicationContext();
            e googleAPIAvailability = e.d_2;
            int availabilityStatus = googleAPIAvailability.c(context, 12451000);

            if (availabilityStatus == 0) {
                versionState = 4;
            } else if (googleAPIAvailability.a(availabilityStatus, context, null) == null
                    && com.google.android.gms.dynamite.c.a(context, "com.google.android.gms.auth.api.fallback") != 0) {
                versionState = 3;
            } else {
                versionState = 2;
            }
            a = versionState;
        }
        return versionState;
    }

    /**
     * Makes a MultiTypeHandler with 19 and null and sets its first field; the sign-in constructor
     * passes the result of its buildApiClient() to m.
     */
    private static MultiTypeHandler createMultiTypeHandler() {
        MultiTypeHandler handler = new MultiTypeHandler(19, null);
        handler.first = new com.facebook.internal.instrument.crashreport.a(26);
        return handler;
    }

    public a(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, com.google.android.gms.auth.api.b.b, googleSignInOptions, createMultiTypeHandler().buildApiClient());
    }
}
