/*
 * Provider that assembles one of two objects from four other providers, chosen by the variant.
 * Variant 0 builds an m from a context read off a u1 plus three resolved dependencies. Any other
 * value builds a w0 from four resolved dependencies. Each zza call asks its inputs again, so
 * whether results are shared depends on the providers passed in.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class a0 implements com.google.android.play.core.internal.k {
    public final int a;
    public final com.google.android.play.core.internal.k b;
    public final com.google.android.play.core.internal.k c;
    public final com.google.android.play.core.internal.k d;
    public final com.google.android.play.core.internal.k e;

    public a0(com.google.android.play.core.internal.k first, com.google.android.play.core.internal.k second,
            com.google.android.play.core.internal.k third, com.google.android.play.core.internal.k fourth, int variant) {
        this.a = variant;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final Object zza() {
        int variant = this.a;
        com.google.android.play.core.internal.k first = this.b;
        com.google.android.play.core.internal.k second = this.c;
        com.google.android.play.core.internal.k third = this.d;
        com.google.android.play.core.internal.k fourth = this.e;
        switch (variant) {
            case 0: {
                // Variant 0 reads the context directly from the first input, so that input must be
                // a u1; the other three are resolved through zza and cast, and a wrong type throws
                // ClassCastException.
                Context context = ((u1) first).a();
                q qVar = (q) second.zza();
                q1 q1Var = (q1) third.zza();
                h0 h0Var = (h0) fourth.zza();
                return new m(context, qVar, q1Var, h0Var);
            }
            default: {
                // The first result is cast to u0 only when it is passed to the w0 constructor.
                Object obj2 = first.zza();
                q qVar2 = (q) second.zza();
                x xVar = (x) third.zza();
                com.google.android.play.core.common.c common = (com.google.android.play.core.common.c) fourth.zza();
                return new w0((u0) obj2, qVar2, xVar, common);
            }
        }
    }
}
