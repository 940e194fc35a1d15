/*
 * Wraps a single PendingIntent, passed through com.bumptech.glide.c.m before being kept, and
 * writes it to a parcel under id 1.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class f extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<f> CREATOR = new com.facebook.k(26);
    public final PendingIntent a_2;

    public f(PendingIntent pendingIntent) {
        com.bumptech.glide.c.m(pendingIntent);
        this.a_2 = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The PendingIntent is written with the caller's flags, framed by the S and U calls around
        // it.
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
