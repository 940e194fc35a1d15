/*
 * Immutable holder of one boolean with value equality, written through z under the number 1
 * between S and the U call that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class q0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<q0> CREATOR = new com.google.android.gms.common.internal.v0(19);

    public final boolean a_2;

    public q0(boolean enabled) {
        com.bumptech.glide.c.m(Boolean.valueOf(enabled));
        this.a_2 = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof q0)) {
            return false;
        }
        return a_2 == ((q0) obj).a_2;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus Boolean.hashCode, so true gives 31 + 1231 = 1262 and false gives 31
        // + 1237 = 1268.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(a_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, a_2);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
