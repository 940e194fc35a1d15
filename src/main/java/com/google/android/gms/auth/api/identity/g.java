/*
 * Wraps one int with value equality, a matching hash and a one-field parcel form under id 1.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class g extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<g> CREATOR = new com.facebook.k(27);
    public final int a_2;

    public g(int a) {
        this.a_2 = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof g)) {
            return false;
        }
        // The two int values are boxed to Integer before being passed to f.S.
        return androidx.camera.core.impl.utils.executor.f.S(Integer.valueOf(this.a_2), Integer.valueOf(((g) obj).a_2));
    }

    @Override
    public final int hashCode() {
        // For a_2 = 5 the hash is 31 * 1 + 5 = 36.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.a_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.G(dest, 1, this.a_2);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
