/*
 * Holds two strings and an ArrayList in final fields and writes them to a Parcel as one
 * safe-parcelable object under field ids 2, 3 and 4. The list is kept by reference, so changes the
 * caller makes to it after construction are visible when the object is written.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

import java.util.ArrayList;

public final class b extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<b> CREATOR = new r(9);
    public final String a;
    public final String b_2;
    /**
     * A raw ArrayList: this class fixes no element type, and the list goes to h0 under field id 4.
     */
    public final ArrayList c;

    /**
     * No copy or null check is made; the list passed in is the one later written.
     */
    public b(String key, String label, ArrayList items) {
        this.a = key;
        this.b_2 = label;
        this.c = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        com.google.android.play.core.appupdate.b.d0(parcel, 2, this.a, false);
        com.google.android.play.core.appupdate.b.d0(parcel, 3, this.b_2, false);
        com.google.android.play.core.appupdate.b.h0(parcel, 4, this.c, false);
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
