/*
 * Holds two long values, named start and end by the constructor, and writes them to a Parcel as
 * one safe-parcelable object under ids 2 and 3. Classes c and h keep it as a nested field.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

public final class f extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<f> CREATOR = new r(13);
    public final long a;
    public final long b_2;

    /**
     * No order is checked between the two values, so an end earlier than the start, such as start
     * 500 and end 100, is stored unchanged.
     */
    public f(long start, long end) {
        this.a = start;
        this.b_2 = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        // Both longs use a0, the same helper class d uses for its long field.
        com.google.android.play.core.appupdate.b.a0(parcel, 2, this.a);
        com.google.android.play.core.appupdate.b.a0(parcel, 3, this.b_2);
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
