/*
 * Pairs a string and a Bundle for a Parcel, written as numbers 2 and 3.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.wrappers.a;

public final class v extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<v> CREATOR = new com.google.android.gms.measurement.internal.n(21);

    public final String a_2;
    public final Bundle b;

    /**
     * The Bundle comes first in the argument list but is written second. The string becomes a_2
     * (number 2) and the Bundle becomes b (number 3).
     */
    public v(Bundle bundle, String name) {
        this.a_2 = name;
        this.b = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.N(parcel, 2, this.a_2, false);
        a.B(parcel, 3, this.b, false);
        a.U(beginObjectHeader, parcel);
    }
}
