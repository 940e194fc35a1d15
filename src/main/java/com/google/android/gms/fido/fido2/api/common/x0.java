/*
 * Immutable pair of a boolean and a byte array, compared and hashed by content, written with z
 * under the number 1 and C under the number 2.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class x0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<x0> CREATOR =
        new t0(13);

    public final boolean a_2;
    public final byte[] b;

    /**
     * The parameters arrive as (data, flag) while the fields and parcel numbers put the flag
     * first, so callers must not mirror the field order.
     */
    public x0(byte[] data, boolean flag) {
        this.a_2 = flag;
        this.b = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof x0)) {
            return false;
        }
        x0 bytesWithFlag = (x0) obj;
        return a_2 == bytesWithFlag.a_2 && Arrays.equals(b, bytesWithFlag.b);
    }

    @Override
    public final int hashCode() {
        // The array is reduced to its content hash first, matching the Arrays.equals comparison in
        // equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(a_2), Integer.valueOf(Arrays.hashCode(b))});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, a_2);
        com.google.android.gms.common.wrappers.a.C(dest, 2, b, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
