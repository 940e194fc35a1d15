/*
 * Combines two strings, an f time pair and two g string pairs, and writes them to a Parcel under
 * ids 2 to 6. The three nested values go through M with the incoming flags.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

public final class h extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<h> CREATOR = new n(16);

    public final String a_2;

    public final String b;

    public final f c;

    public final g d;

    public final g e;

    /**
     * The two g arguments may be null or the same instance. The constructor stores them as given,
     * and writeToParcel then emits each one under its own id, 5 and 6.
     */
    public h(String key, String title, f timeRange, g primary, g secondary) {
        this.a_2 = key;
        this.b = title;
        this.c = timeRange;
        this.d = primary;
        this.e = secondary;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int offerDetails = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.b, false);
        com.google.android.gms.common.wrappers.a.M(dest, 4, this.c, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 5, this.d, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 6, this.e, flags, false);
        com.google.android.gms.common.wrappers.a.U(offerDetails, dest);
    }
}
