/*
 * Immutable pair of byte arrays compared and hashed by content, written through C under the
 * numbers 1 and 2 between S and the U call that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class w0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<w0> CREATOR =
        new t0(12);
    public final byte[] a_2;
    public final byte[] b;

    public w0(byte[] firstBytes, byte[] secondBytes) {
        this.a_2 = firstBytes;
        this.b = secondBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof w0)) {
            return false;
        }
        w0 pair = (w0) obj;
        // Arrays.equals treats two null arrays as equal and a null versus a non-null array as
        // unequal, so equals copes with either field being null.
        return Arrays.equals(a_2, pair.a_2) && Arrays.equals(b, pair.b);
    }

    @Override
    public final int hashCode() {
        return Arrays.deepHashCode(new Object[]{a_2, b});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.C(dest, 1, a_2, false);
        com.google.android.gms.common.wrappers.a.C(dest, 2, b, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
