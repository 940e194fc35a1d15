/*
 * Combines an m, a string and an int, and passes the m argument through com.bumptech.glide.c.m on
 * construction, with value equality and a three-field parcel form under ids 1 to 3.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class j extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<j> CREATOR = new o(5);
    public final m a_2;
    public final String b;
    public final int c_2;

    public j(m a, String b, int c) {
        com.bumptech.glide.c.m(a);
        this.a_2 = a;
        this.b = b;
        this.c_2 = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof j)) {
            return false;
        }
        j other = (j) obj;
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2) && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b) && this.c_2 == other.c_2;
    }

    @Override
    public final int hashCode() {
        // c_2 is compared in equals but left out of the hash, so instances that differ only in it
        // share a hash.
        return Arrays.hashCode(new Object[]{this.a_2, this.b});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        // a_2 is written with the caller's flags; the string and the int follow at ids 2 and 3.
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.G(dest, 3, this.c_2);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
