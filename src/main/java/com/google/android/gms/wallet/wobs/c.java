/*
 * Groups a string with a nested d value and a nested f time pair and writes the three to a Parcel.
 * Both nested values go through M with the incoming flags passed on.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

public final class c extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<c> CREATOR = new n(12);

    public final String a_2;

    public final d b;

    public final f c;

    public c(String key, d price, f timeRange) {
        this.a_2 = key;
        this.b = price;
        this.c = timeRange;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int link = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.a_2, false);
        com.google.android.gms.common.wrappers.a.M(dest, 3, this.b, flags, false);
        // The f value takes id 5 and no value here takes id 4, so the ids in this class run 2, 3,
        // 5.
        com.google.android.gms.common.wrappers.a.M(dest, 5, this.c, flags, false);
        com.google.android.gms.common.wrappers.a.U(link, dest);
    }
}
