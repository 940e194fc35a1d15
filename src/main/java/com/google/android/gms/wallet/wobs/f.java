/*
 * Holds two longs fixed at construction and writes them to a Parcel under ids 2 and 3 through K.
 * Instances are nested inside CommonWalletObject, c and h.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

public final class f extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<f> CREATOR = new n(14);

    public final long a_2;

    public final long b;

    /**
     * Does not compare the two longs, so the first may be larger than the second.
     */
    public f(long startMillis, long endMillis) {
        this.a_2 = startMillis;
        this.b = endMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int timeRange = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.K(dest, 2, this.a_2);
        com.google.android.gms.common.wrappers.a.K(dest, 3, this.b);
        com.google.android.gms.common.wrappers.a.U(timeRange, dest);
    }
}
