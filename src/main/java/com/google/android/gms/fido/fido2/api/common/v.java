/*
 * Immutable holder of one String with value equality, written through N under the number 2 rather
 * than 1, between S and the U call that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class v extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<v> CREATOR =
        new t0(25);
    public final String a_2;

    public v(String value) {
        com.bumptech.glide.c.m(value);
        this.a_2 = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof v)) {
            return false;
        }
        // Calls equals on a_2 directly, so a_2 must be non-null here or this throws
        // NullPointerException.
        return a_2.equals(((v) obj).a_2);
    }

    @Override
    public final int hashCode() {
        // For "ab" the hash is 31 + 3105 = 3136.
        return Arrays.hashCode(new Object[]{a_2});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, a_2, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
