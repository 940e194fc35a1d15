/*
 * Holds two strings in final fields and writes them to a Parcel as one safe-parcelable object
 * under ids 2 and 3. Class h keeps two of these as nested fields. Once built, an instance cannot
 * change.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

public final class g extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<g> CREATOR = new r(14);
    public final String a;
    public final String b_2;

    /**
     * Arguments are stored as given, and null is accepted for either.
     */
    public g(String key, String value) {
        this.a = key;
        this.b_2 = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        com.google.android.play.core.appupdate.b.d0(parcel, 2, this.a, false);
        com.google.android.play.core.appupdate.b.d0(parcel, 3, this.b_2, false);
        // Paired with the start value from i0, so it must come last, after ids 2 and 3 are
        // written.
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
