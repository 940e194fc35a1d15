/*
 * Holds a flag, a byte array and a string; when the flag is true, both the array and the string go
 * through com.bumptech.glide.c.m before being stored. Equality and hashing treat the array by
 * content, and the parcel form writes the three fields under ids 1 to 3.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class c extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<c> CREATOR = new o(1);
    public final boolean a_2;
    public final byte[] b;
    public final String c_2;

    public c(boolean a, byte[] b, String c) {
        if (a) {
            com.bumptech.glide.c.m(b);
            com.bumptech.glide.c.m(c);
        }
        this.a_2 = a;
        this.b = b;
        this.c_2 = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c)) {
            return false;
        }
        c other = (c) obj;
        // Arrays.equals compares the bytes rather than the array reference; the string test passes
        // when both are null or both are equal.
        return this.a_2 == other.a_2 && Arrays.equals(this.b, other.b) && (this.c_2 == other.c_2 || (this.c_2 != null && this.c_2.equals(other.c_2)));
    }

    @Override
    public final int hashCode() {
        // For a false flag, a null array and a null string: 0 + (31 * (31 + 1237) + 0) * 31 =
        // 39308 * 31 = 1218548.
        return Arrays.hashCode(this.b) + (Arrays.hashCode(new Object[]{Boolean.valueOf(this.a_2), this.c_2}) * 31);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, this.a_2);
        com.google.android.gms.common.wrappers.a.C(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.c_2, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
