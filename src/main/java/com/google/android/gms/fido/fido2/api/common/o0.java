/*
 * Immutable value of one int and two shorts with content-based equals and hashCode. writeToParcel
 * writes the int through G and each short with a hand-written header, all between S and the U call
 * that takes S's result.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class o0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<o0> CREATOR = new t0(8);

    public final int a_2;
    public final short b;
    public final short c;

    public o0(
        int coseId,
        short majorVersion,
        short minorVersion
    ) {
        this.a_2 = coseId;
        this.b = majorVersion;
        this.c = minorVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof o0)) {
            return false;
        }
        o0 params = (o0) obj;
        return a_2 == params.a_2
            && b == params.b
            && c == params.c;
    }

    @Override
    public final int hashCode() {
        // For a_2 = 5, b = 1, c = 0 the hash is ((31 + 5) * 31 + 1) * 31 = 34627.
        return Arrays.hashCode(new Object[]{a_2, b, c});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.G(dest, 1, a_2);
        // Fields 2 and 3 carry inline headers: 4-byte size in the upper half, field id in the lower.
        dest.writeInt(262146);
        // 262146 above is 4 * 65536 + 2 and 262147 below is 4 * 65536 + 3; each short is
        // sign-extended to a full int when passed to writeInt.
        dest.writeInt(b);
        dest.writeInt(262147);
        dest.writeInt(c);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
