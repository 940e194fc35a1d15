/*
 * Groups two strings, one f object and two g objects and writes them to a Parcel as one
 * safe-parcelable object under ids 2 through 6. The strings are written directly with d0. The
 * three nested objects go to c0 along with the caller's write flags, and each nested g writes its
 * own pair of strings under its own ids 2 and 3.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.r;

public final class h extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<h> CREATOR = new r(15);
    public final String a;
    public final String b_2;
    public final f c;
    public final g d;
    public final g e;

    /**
     * The nested objects are kept by reference, and any of them may be null. Both link fields
     * share type g, so only their position, id 5 or id 6, tells them apart.
     */
    public h(String header, String body, f startTime, g primaryLink, g secondaryLink) {
        this.a = header;
        this.b_2 = body;
        this.c = startTime;
        this.d = primaryLink;
        this.e = secondaryLink;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with their parcel ids inside an object header
        int start = com.google.android.play.core.appupdate.b.i0(20293, parcel);
        com.google.android.play.core.appupdate.b.d0(parcel, 2, this.a, false);
        com.google.android.play.core.appupdate.b.d0(parcel, 3, this.b_2, false);
        // The nested objects take ids 4, 5 and 6, after the two strings. The flags i are passed
        // unchanged to each of them.
        com.google.android.play.core.appupdate.b.c0(parcel, 4, this.c, i, false);
        com.google.android.play.core.appupdate.b.c0(parcel, 5, this.d, i, false);
        com.google.android.play.core.appupdate.b.c0(parcel, 6, this.e, i, false);
        com.google.android.play.core.appupdate.b.k0(start, parcel);
    }
}
