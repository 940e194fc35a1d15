/*
 * Holds four strings, a boolean and an int, and passes the first string through
 * com.bumptech.glide.c.m on construction. Equality and hashing use a_2, b, d, e and f_2 but leave
 * out c_2, while writeToParcel still emits all six fields under ids 1 to 6.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class h extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<h> CREATOR = new com.facebook.k(28);
    public final String a_2;
    public final String b;
    public final String c_2;
    public final String d;
    public final boolean e;
    public final int f_2;

    public h(String a, String b, String c, String d, boolean e, int f) {
        com.bumptech.glide.c.m(a);
        this.a_2 = a;
        this.b = b;
        this.c_2 = c;
        this.d = d;
        this.e = e;
        this.f_2 = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof h)) {
            return false;
        }
        h other = (h) obj;
        // c_2 is not compared: two instances that differ only in that string are equal, though
        // their parcels differ at id 3.
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2) && androidx.camera.core.impl.utils.executor.f.S(this.d, other.d) && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b) && androidx.camera.core.impl.utils.executor.f.S(Boolean.valueOf(this.e), Boolean.valueOf(other.e)) && this.f_2 == other.f_2;
    }

    @Override
    public final int hashCode() {
        // The hash takes the same five fields that equals compares, in the order a_2, b, d, e,
        // f_2.
        return Arrays.hashCode(new Object[]{this.a_2, this.b, this.d, Boolean.valueOf(this.e), Integer.valueOf(this.f_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The boolean e goes through z and the int f_2 through G, the same calls the other classes
        // here use for those types.
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 1, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.c_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 4, this.d, false);
        com.google.android.gms.common.wrappers.a.z(dest, 5, this.e);
        com.google.android.gms.common.wrappers.a.G(dest, 6, this.f_2);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
