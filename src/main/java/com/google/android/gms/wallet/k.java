/*
 * Bundles eleven settings: four booleans, a string, a Bundle, a list and four nested objects,
 * three of which are this package's m, n and o. The constructor stores the arguments in order into
 * a_2, b, c, d, e, f, g, h, X, Y and Z. writeToParcel emits them under numbers 1 through 11 in
 * that same order.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

import java.util.ArrayList;

public final class k extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<k> CREATOR = new w(4);
    public final ArrayList f;
    public final m g;
    public final o h;
    public final boolean b;
    public final Bundle Z;
    public final String Y;
    public final c c;
    public final boolean X;
    public final boolean d;
    public final n e;
    public final boolean a_2;

    /**
     * f and Z keep the caller's own list and Bundle references. Changes the caller makes to them
     * before writeToParcel runs therefore show up in the Parcel.
     */
    public k(boolean isPrepaid, boolean isBillingRequired, c cartDetails, boolean isShippingRequired, n shippingAddressFilter, ArrayList allowedCountries, m merchantInfo, o shippingOptionsFilter, boolean isEmailRequired, String accountHint, Bundle extras) {
        this.a_2 = isPrepaid;
        this.b = isBillingRequired;
        this.c = cartDetails;
        this.d = isShippingRequired;
        this.e = shippingAddressFilter;
        this.f = allowedCountries;
        this.g = merchantInfo;
        this.h = shippingOptionsFilter;
        this.X = isEmailRequired;
        this.Y = accountHint;
        this.Z = extras;
    }

    /**
     * f is written through a.I, not the a.R that h uses for its lists. The nested c, e, g and h
     * receive flags, while the booleans and the string do not.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = a.S(20293, parcel);
        a.z(parcel, 1, this.a_2);
        a.z(parcel, 2, this.b);
        a.M(parcel, 3, this.c, flags, false);
        a.z(parcel, 4, this.d);
        a.M(parcel, 5, this.e, flags, false);
        a.I(parcel, 6, this.f);
        a.M(parcel, 7, this.g, flags, false);
        a.M(parcel, 8, this.h, flags, false);
        a.z(parcel, 9, this.X);
        a.N(parcel, 10, this.Y, false);
        a.B(parcel, 11, this.Z, false);
        a.U(objectHeader, parcel);
    }
}
