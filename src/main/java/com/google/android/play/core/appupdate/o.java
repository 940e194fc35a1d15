/*
 * Builds one of four objects on demand, chosen by the variant fixed at construction. The wrapped
 * source is cast to a different concrete type in each branch and used either for its context or
 * passed to j.a before being handed to x. Variant 0 yields an n, 1 an x, 2 an h0, and any other
 * value falls to the last branch and yields a g1.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.assetpacks.g1;
import com.google.android.play.core.assetpacks.h0;
import com.google.android.play.core.assetpacks.u1;
import com.google.android.play.core.assetpacks.x;

public final class o implements com.google.android.play.core.internal.k {
    public final int a;
    public final com.google.android.play.core.internal.k b;

    public o(com.google.android.play.core.internal.k source, int variant) {
        this.a = variant;
        this.b = source;
    }

    @Override
    public final Object zza() {
        int variant = this.a;
        switch (variant) {
            case 0: {
                // Variant 0 requires the source to be an h; any other source type throws
                // ClassCastException here.
                Context context = ((h) this.b).a.b;
                com.bumptech.glide.d.B(context);
                return new n(context);
            }
            case 1: {
                com.google.android.play.core.internal.i lazy = com.google.android.play.core.internal.j.a(this.b);
                return new x(lazy);
            }
            case 2: {
                Context context = ((u1) this.b).a();
                return new h0(context);
            }
            default: {
                Context context = ((u1) this.b).a();
                return new g1(context);
            }
        }
    }
}
