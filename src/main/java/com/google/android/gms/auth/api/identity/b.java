/*
 * Pairs a boolean flag with a string, with value equality and a two-field parcel form; the string
 * is passed to com.bumptech.glide.c.m only when the flag is true.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class b extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<b> CREATOR = new o(0);
    public final boolean a_2;
    public final String b;

    public b(boolean a, String b) {
        // With a false, b is stored without that call, which is how e builds its default b(false,
        // ...).
        if (a) {
            com.bumptech.glide.c.m(b);
        }
        this.a_2 = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        b other = (b) obj;
        return this.a_2 == other.a_2 && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // Hash of the pair: for (true, null), Arrays.hashCode gives 31 * (31 + 1231) + 0 = 39122.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.a_2), this.b});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, this.a_2);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
