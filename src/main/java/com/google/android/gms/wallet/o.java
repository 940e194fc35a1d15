/*
 * Holds an int and two strings for a Parcel. k keeps one of these in its field h.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

public final class o extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<o> CREATOR = new com.google.android.gms.measurement.internal.n(20);
    public final String b;
    public final int a_2;
    public final String c;

    public o(int code, String name, String value) {
        this.a_2 = code;
        this.b = name;
        this.c = value;
    }

    /**
     * Declaration order (b, a_2, c) does not decide anything. The numbers follow the constructor:
     * a_2 is 1, b is 2 and c is 3.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.G(parcel, 1, this.a_2);
        a.N(parcel, 2, this.b, false);
        a.N(parcel, 3, this.c, false);
        a.U(beginObjectHeader, parcel);
    }
}
