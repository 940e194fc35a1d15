/*
 * Holds a result as three ints, a PendingIntent, a Bundle and a byte array in final fields, and
 * writes them into a Parcel as numbered fields. The CREATOR is the shared o class built with 9.
 * The constructor stores its arguments with no checks, so null headers, body or PendingIntent are
 * kept as they are and passed to the writers.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.o;

public final class b extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<b> CREATOR = new o(9);
    public final int e;
    public final int a;
    public final int c;
    public final Bundle f;
    public final byte[] d;
    public final PendingIntent b_2;

    public b(int versionCode,
             int resultCode,
             PendingIntent pendingIntent,
             int errorCode,
             Bundle headers,
             byte[] body) {

        this.e = versionCode;
        this.a = resultCode;
        this.c = errorCode;
        this.f = headers;
        this.d = body;
        this.b_2 = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // i0 opens the record and returns a position that k0 needs at the end, so k0 must run
        // after every field is written. Each value goes out tagged with its id, and the version
        // value uses id 1000 instead of continuing the 1 to 5 sequence.
        int headerPosition = com.google.android.play.core.appupdate.b.i0(20293, dest);
        com.google.android.play.core.appupdate.b.W(dest, 1, this.a);
        com.google.android.play.core.appupdate.b.c0(dest, 2, this.b_2, flags, false);
        com.google.android.play.core.appupdate.b.W(dest, 3, this.c);
        com.google.android.play.core.appupdate.b.R(dest, 4, this.f, false);
        com.google.android.play.core.appupdate.b.S(dest, 5, this.d, false);
        com.google.android.play.core.appupdate.b.W(dest, 1000, this.e);

        com.google.android.play.core.appupdate.b.k0(headerPosition, dest);
    }
}
