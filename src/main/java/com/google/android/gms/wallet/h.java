/*
 * Carries twenty-two final values through a Parcel: twelve strings, one int, six lists, one
 * boolean and two nested objects. The constructor sets them once. writeToParcel emits each one
 * under a fixed number from 2 to 23, in declaration order. CREATOR is the Parcelable.Creator that
 * Android uses to rebuild an h from a Parcel, so changing a number changes the layout it is
 * handed.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

import java.util.ArrayList;

public final class h extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * The class w is shared by h, i, j, k and l, each with its own int argument: 0 here, then 2 to
     * 5. The classes m, n, o, s and v use measurement.internal.n instead.
     */
    public static final @RecentlyNonNull Parcelable.Creator<h> CREATOR = new w(0);
    public final String a_2;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String X;
    public final String Y;
    public final int Z;
    public final ArrayList h0;
    public final com.google.android.gms.wallet.wobs.f i0;
    public final ArrayList j0;
    public final String k0;
    public final String l0;
    public final ArrayList m0;
    public final boolean n0;
    public final ArrayList o0;
    public final ArrayList p0;
    public final ArrayList q0;
    public final com.google.android.gms.wallet.wobs.c r0;

    /**
     * Assigns the nth argument to the nth field, so it goes out under number n+1. Lists are kept
     * as the same references, not copied. Nulls are stored without any check.
     */
    public h(String accountId, String merchantId, String paymentDescription, String email, String phone, String billingName, String shippingName, String shippingPhone, String cardNetwork, String cardType, int responseCode, ArrayList loyaltyObjects, com.google.android.gms.wallet.wobs.f instrumentInfo, ArrayList offerObjects, String merchantTransactionId, String googleTransactionId, ArrayList shippingAddresses, boolean hasShippingAddress, ArrayList paymentMethods, ArrayList instrumentRecords, ArrayList issuers, com.google.android.gms.wallet.wobs.c shippingOptions) {
        this.a_2 = accountId;
        this.b = merchantId;
        this.c = paymentDescription;
        this.d = email;
        this.e = phone;
        this.f = billingName;
        this.g = shippingName;
        this.h = shippingPhone;
        this.X = cardNetwork;
        this.Y = cardType;
        this.Z = responseCode;
        this.h0 = loyaltyObjects;
        this.i0 = instrumentInfo;
        this.j0 = offerObjects;
        this.k0 = merchantTransactionId;
        this.l0 = googleTransactionId;
        this.m0 = shippingAddresses;
        this.n0 = hasShippingAddress;
        this.o0 = paymentMethods;
        this.p0 = instrumentRecords;
        this.q0 = issuers;
        this.r0 = shippingOptions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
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
        a.N(parcel, 11, this.Y, false);
        a.G(parcel, 12, this.Z);
        a.R(parcel, 13, this.h0, false);
        a.M(parcel, 14, this.i0, flags, false);
        a.R(parcel, 15, this.j0, false);
        a.N(parcel, 16, this.k0, false);
        a.N(parcel, 17, this.l0, false);
        a.R(parcel, 18, this.m0, false);
        a.z(parcel, 19, this.n0);
        a.R(parcel, 20, this.o0, false);
        a.R(parcel, 21, this.p0, false);
        a.R(parcel, 22, this.q0, false);
        a.M(parcel, 23, this.r0, flags, false);
        a.U(objectHeader, parcel);
    }
}
