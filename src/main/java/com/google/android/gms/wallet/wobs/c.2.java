/*
 * Combines a string with one nested d and one nested f object and writes all three to a Parcel as
 * one safe-parcelable object. The string uses id 2, and the nested objects use ids 3 and 5. No
 * value is written under id 4.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

public final class c extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<c> CREATOR = new r(11);
    public final String a;
    public final d b_2;
    public final f c;

    /**
     * All three arguments are kept as given, so the nested objects are shared with the caller and
     * may be null.
     */
    public c(String label, d measurement, f interval) {
        this.a = label;
        this.b_2 = measurement;
        this.c = interval;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        com.google.android.play.core.appupdate.b.d0(parcel, 2, this.a, false);
        // The caller's write flags i are passed on for both nested objects, the d at id 3 and the
        // f at id 5.
        com.google.android.play.core.appupdate.b.c0(parcel, 3, this.b_2, i, false);
        com.google.android.play.core.appupdate.b.c0(parcel, 5, this.c, i, false);
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
