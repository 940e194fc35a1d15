/*
 * Immutable holder of one String with value equality, written through N under the number 1 between
 * S and the U call that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import java.util.Arrays;

public final class r0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<r0> CREATOR = new com.google.android.gms.common.internal.v0(21);

    public final String a_2;

    public r0(String text) {
        com.bumptech.glide.c.m(text);
        this.a_2 = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof r0)) {
            return false;
        }
        // Calls equals on a_2 directly, so a_2 must be non-null here or this throws
        // NullPointerException.
        return a_2.equals(((r0) obj).a_2);
    }

    @Override
    public final int hashCode() {
        // For "a" the hash is 31 + 97 = 128.
        return Arrays.hashCode(new Object[]{a_2});
    }

    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 1, a_2, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
