package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.wrappers.a;

public final class r extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<r> CREATOR = new com.google.android.gms.measurement.internal.n(22);

    public final boolean Y;
    public final String c;
    public final String a_2;
    public final String b;
    public final String X;
    public final String e;
    public final String f;
    public final String h;
    public final String Z;
    public final String d;
    public final String g;

    public r(String googleTransactionId, String merchantId, String firstName, String lastName, String addressLine1, String addressLine2, String city, String postalCode, String countryCode, boolean isHomeAddress, String phoneNumber) {
        this.a_2 = googleTransactionId;
        this.b = merchantId;
        this.c = firstName;
        this.d = lastName;
        this.e = addressLine1;
        this.f = addressLine2;
        this.g = city;
        this.h = postalCode;
        this.X = countryCode;
        this.Y = isHomeAddress;
        this.Z = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = a.S(20293, parcel);
        a.N(parcel, 2, this.a_2, false);
        a.N(parcel, 3, this.b, false);
        a.N(parcel, 4, this.c, false);
        a.N(parcel, 5, this.d, false);
        a.N(parcel, 6, this.e, false);
        a.N(parcel, 7, this.f, false);
        a.N(parcel, 8, this.g, false);
        a.N(parcel, 9, this.h, false);
        a.N(parcel, 10, this.X, false);
        a.z(parcel, 11, this.Y);
        a.N(parcel, 12, this.Z, false);
        a.U(objectHeader, parcel);
    }
}
