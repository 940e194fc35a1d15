/*
 * Holds six values fixed at construction (two ints, two strings, a double and a long) and writes
 * each one to a Parcel under ids 2 to 7 in field order.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

public final class d extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<d> CREATOR = new n(11);

    public final int a_2;

    public final String b;

    public final double c;

    public final String d;

    public final long e;

    public final int f;

    /**
     * Stores the values unchecked, so a negative count or quantity, a NaN amount or null strings
     * pass straight through to writeToParcel.
     */
    public d(int count, String currency, double amount, String label, long timestamp, int quantity) {
        this.a_2 = count;
        this.b = currency;
        this.c = amount;
        this.d = label;
        this.e = timestamp;
        this.f = quantity;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int price = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.G(dest, 2, this.a_2);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.b, false);
        // Id 4 carries the double through D, and id 6 carries the long through K.
        com.google.android.gms.common.wrappers.a.D(dest, 4, this.c);
        com.google.android.gms.common.wrappers.a.N(dest, 5, this.d, false);
        com.google.android.gms.common.wrappers.a.K(dest, 6, this.e);
        com.google.android.gms.common.wrappers.a.G(dest, 7, this.f);
        com.google.android.gms.common.wrappers.a.U(price, dest);
    }
}
