/*
 * Wraps one boolean, with equality and a hash over it and a one-field parcel form under id 1.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class d extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<d> CREATOR = new o(2);
    public final boolean a_2;

    public d(boolean a) {
        this.a_2 = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof d)) {
            return false;
        }
        // Two instances match exactly when their flags match, so no identity shortcut is needed.
        return this.a_2 == ((d) obj).a_2;
    }

    @Override
    public final int hashCode() {
        // Yields 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.a_2)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.z(dest, 1, this.a_2);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
