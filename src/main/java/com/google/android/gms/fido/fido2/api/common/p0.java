/*
 * Immutable holder of one long with value equality; writeToParcel writes it through K between S
 * and the U call that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class p0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<p0> CREATOR = new com.google.android.gms.common.internal.v0(18);

    public final long a_2;

    public p0(long timeoutSeconds) {
        com.bumptech.glide.c.m(Long.valueOf(timeoutSeconds));
        this.a_2 = timeoutSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof p0)) {
            return false;
        }
        return a_2 == ((p0) obj).a_2;
    }

    @Override
    public final int hashCode() {
        // A one-element array gives 31 + Long.hashCode(a_2); for 30 that is 31 + 30 = 61.
        return Arrays.hashCode(new Object[]{Long.valueOf(a_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        // The long goes under the number 1, the only field this object writes.
        com.google.android.gms.common.wrappers.a.K(dest, 1, a_2);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
