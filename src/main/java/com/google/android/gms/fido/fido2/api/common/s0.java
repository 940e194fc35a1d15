/*
 * Holds a flat array of byte arrays read as consecutive pairs. The constructor passes c.e the
 * conditions that the array is non-null and even in length, and that each pair's second entry is
 * non-null with 32 or 64 bytes. writeToParcel writes the count and then each array inside a nested
 * S and U block under the number 1.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class s0 extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<s0> CREATOR = new com.google.android.gms.common.internal.v0(22);

    public final byte[][] a_2;

    public s0(byte[][] pairs) {
        com.bumptech.glide.c.e(pairs != null);
        boolean z = false;
        if ((pairs.length & 1) == 1) {
            z = true;
        }
        // The entries come in pairs, so the length must be even.
        com.bumptech.glide.c.e(z ^ true);
        for (int i = 0; i < pairs.length; i += 2) {
            // Only the first entry of the very first pair may be null; for a length-4 array
            // pairs[0] may be null but pairs[2] may not.
            com.bumptech.glide.c.e(i == 0 || pairs[i] != null);
            com.bumptech.glide.c.e(pairs[i + 1] != null);
            // The second entry of each pair holds 32 or 64 bytes.
            int length = pairs[i + 1].length;
            com.bumptech.glide.c.e(length == 32 || length == 64);
        }
        this.a_2 = pairs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof s0)) {
            return false;
        }
        return Arrays.deepEquals(a_2, ((s0) obj).a_2);
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // XOR ignores order, so deep-equal arrays always hash alike; a null first entry adds
        // Arrays.hashCode(null), which is 0.
        for (byte[] pair : a_2) {
            hashCode ^= Arrays.hashCode(pair);
        }
        return hashCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        if (a_2 != null) {
            int start = com.google.android.gms.common.wrappers.a.S(1, dest);
            int length = a_2.length;
            dest.writeInt(length);
            for (int i = 0; i < length; i++) {
                dest.writeByteArray(a_2[i]);
            }
            com.google.android.gms.common.wrappers.a.U(start, dest);
        }
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
