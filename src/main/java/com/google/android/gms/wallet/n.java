/*
 * Wraps a single list for a Parcel. k holds one of these in its field e.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

import java.util.ArrayList;

public final class n extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<n> CREATOR = new com.google.android.gms.measurement.internal.n(19);
    public final ArrayList a_2;

    /**
     * Keeps the given list reference as it is, with no copy and no null check.
     */
    public n(ArrayList objects) {
        this.a_2 = objects;
    }

    /**
     * The list is the only field and goes out as number 1 through a.P. No other list holder here
     * uses a.P.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.P(parcel, 1, this.a_2);
        a.U(beginObjectHeader, parcel);
    }
}
