/*
 * Holds six values of mixed types, two ints, two strings, a double and a long, in final fields and
 * writes them to a Parcel as one safe-parcelable object under field ids 2 through 7. Each value
 * goes through a helper matched to its type: W for the ints, T for the double, a0 for the long and
 * d0 for the strings.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

public final class d extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<d> CREATOR = new r(10);
    public final int a;
    public final String b_2;
    public final double c;
    public final String d;
    public final long e;
    public final int f;

    /**
     * Every argument is stored as given; no range check is made on count, ratio, timestamp or
     * scale, and either string may be null.
     */
    public d(int count, String unit, double ratio, String symbol, long timestamp, int scale) {
        this.a = count;
        this.b_2 = unit;
        this.c = ratio;
        this.d = symbol;
        this.e = timestamp;
        this.f = scale;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        // Ids follow field order, so the two int fields a and f land at ids 2 and 7, with the
        // other four between them.
        com.google.android.play.core.appupdate.b.W(parcel, 2, this.a);
        com.google.android.play.core.appupdate.b.d0(parcel, 3, this.b_2, false);
        com.google.android.play.core.appupdate.b.T(parcel, 4, this.c);
        com.google.android.play.core.appupdate.b.d0(parcel, 5, this.d, false);
        com.google.android.play.core.appupdate.b.a0(parcel, 6, this.e);
        com.google.android.play.core.appupdate.b.W(parcel, 7, this.f);
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
