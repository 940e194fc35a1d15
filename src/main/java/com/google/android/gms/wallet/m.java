/*
 * Pairs an int with a Bundle for a Parcel, written as numbers 2 and 3. k holds one of these in its
 * field g.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;

public final class m extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<m> CREATOR = new com.google.android.gms.measurement.internal.n(17);
    public final Bundle b;

    public final int a_2;

    /**
     * b is the caller's own Bundle reference, or null if null is passed, and it is written as it
     * stands at writeToParcel time.
     */
    public m(int status, Bundle bundle) {
        new Bundle();
        this.a_2 = status;
        this.b = bundle;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = a.S(20293, parcel);
        a.G(parcel, 2, this.a_2);
        a.B(parcel, 3, this.b, false);
        a.U(objectHeader, parcel);
    }
}
