/*
 * Carries nine values (several strings, a Uri and an x object from the fido2 common package) and
 * passes the first string through com.bumptech.glide.c.j on construction. Equality and hashing
 * cover all nine fields in declaration order. writeToParcel emits them under ids 1 to 9, writing
 * the Uri and the x value through M with the caller's flags and the strings through N.
 */
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.x;

import java.util.Arrays;

public final class l extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<l> CREATOR = new o(7);
    public final String a_2;
    public final String b;
    public final String c_2;
    public final String d;
    public final Uri e;
    public final String f_2;
    public final String g;
    public final String h;
    public final x X;

    public l(String a, String b, String c, String d, Uri e, String f, String g, String h, x x) {
        // This constructor calls c.j, not the c.m used by the other classes here; every other
        // argument is stored with no call.
        com.bumptech.glide.c.j(a);
        this.a_2 = a;
        this.b = b;
        this.c_2 = c;
        this.d = d;
        this.e = e;
        this.f_2 = f;
        this.g = g;
        this.h = h;
        this.X = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof l)) {
            return false;
        }
        l other = (l) obj;
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2) && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b) && androidx.camera.core.impl.utils.executor.f.S(this.c_2, other.c_2) && androidx.camera.core.impl.utils.executor.f.S(this.d, other.d) && androidx.camera.core.impl.utils.executor.f.S(this.e, other.e) && androidx.camera.core.impl.utils.executor.f.S(this.f_2, other.f_2) && androidx.camera.core.impl.utils.executor.f.S(this.g, other.g) && androidx.camera.core.impl.utils.executor.f.S(this.h, other.h) && androidx.camera.core.impl.utils.executor.f.S(this.X, other.X);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also feeds the hash, in the same order, from a_2 first
        // to X last.
        return Arrays.hashCode(new Object[]{this.a_2, this.b, this.c_2, this.d, this.e, this.f_2, this.g, this.h, this.X});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 1, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.c_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 4, this.d, false);
        // Position 5 holds the Uri and position 9 the x value; the other seven positions are
        // strings.
        com.google.android.gms.common.wrappers.a.M(dest, 5, this.e, flags, false);
        com.google.android.gms.common.wrappers.a.N(dest, 6, this.f_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 7, this.g, false);
        com.google.android.gms.common.wrappers.a.N(dest, 8, this.h, false);
        com.google.android.gms.common.wrappers.a.M(dest, 9, this.X, flags, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
