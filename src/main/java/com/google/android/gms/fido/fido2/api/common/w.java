/*
 * Immutable holder of one boolean with value equality. Unlike q0, the constructor stores the flag
 * with no c.m call, and writeToParcel writes it through z under the number 1.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class w extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<w> CREATOR = new com.google.android.gms.common.internal.v0(20);

    public final boolean a_2;

    public w(boolean flag) {
        this.a_2 = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof w)) {
            return false;
        }
        return a_2 == ((w) obj).a_2;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(a_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, a_2);
        com.google.android.gms.common.wrappers.a.U(i, dest);
    }
}
