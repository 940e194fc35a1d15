/*
 * Holds eight final values: three strings, two Bundles, a UserAddress, a b and an l. The
 * constructor sets them in parameter order, and they are written to a Parcel under numbers 1 to 8
 * in that same order.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class j extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<j> CREATOR = new w(3);
    public final UserAddress c;
    public final String g;
    public final String e;
    public final Bundle h;
    public final b b;
    public final String a_2;
    public final Bundle f;
    public final l d;

    public j(String googleTransactionId, b paymentInfo, UserAddress billingAddress, l instrumentInfo, String email, Bundle paymentExtras, String shippingName, Bundle shippingExtras) {
        this.a_2 = googleTransactionId;
        this.b = paymentInfo;
        this.c = billingAddress;
        this.d = instrumentInfo;
        this.e = email;
        this.f = paymentExtras;
        this.g = shippingName;
        this.h = shippingExtras;
    }

    /**
     * Field declaration order differs from parameter order, but the numbers follow the parameters:
     * a_2 is 1, b is 2, and so on up to h as 8. The Bundles f and h go through a.B. The nested b,
     * c and d go through a.M, with flags passed on.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.N(parcel, 1, this.a_2, false);
        a.M(parcel, 2, this.b, i, false);
        a.M(parcel, 3, this.c, i, false);
        a.M(parcel, 4, this.d, i, false);
        a.N(parcel, 5, this.e, false);
        a.B(parcel, 6, this.f, false);
        a.N(parcel, 7, this.g, false);
        a.B(parcel, 8, this.h, false);
        a.U(beginObjectHeader, parcel);
    }
}
