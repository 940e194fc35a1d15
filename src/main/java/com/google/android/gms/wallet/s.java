/*
 * Holds two strings and two ints for a Parcel, numbered 2 to 5.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.wrappers.a;

public final class s extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<s> CREATOR = new com.google.android.gms.measurement.internal.n(18);

    public final int d;
    public final String b;
    public final String a_2;
    public final int c;

    /**
     * Argument order differs from storage order. The fourth argument lands in b (number 3), the
     * second in c (number 4) and the third in d (number 5). So new s("x", 7, 9, "y") writes "x",
     * "y", 7, 9 in that order.
     */
    public s(String token, int expirationMonth, int expirationYear, String description) {
        this.a_2 = token;
        this.b = description;
        this.c = expirationMonth;
        this.d = expirationYear;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.N(parcel, 2, this.a_2, false);
        a.N(parcel, 3, this.b, false);
        a.G(parcel, 4, this.c);
        a.G(parcel, 5, this.d);
        a.U(beginObjectHeader, parcel);
    }
}
