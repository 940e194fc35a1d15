/*
 * Pairs an int with a string for a Parcel, written as numbers 2 and 3 with number 1 unused. j
 * keeps one of these in its field d.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

public final class l extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<l> CREATOR = new w(5);
    public final int a_2;
    public final String b;

    /**
     * Stores both arguments as given, and a null string is accepted.
     */
    public l(int code, String message) {
        this.a_2 = code;
        this.b = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.G(parcel, 2, this.a_2);
        a.N(parcel, 3, this.b, false);
        a.U(beginObjectHeader, parcel);
    }
}
