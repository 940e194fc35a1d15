/*
 * Wraps one PendingIntent, run through d.j on construction, and writes it to a Parcel as field 1,
 * passing flags through to the nested write.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines no equals or hashCode of its own, unlike the other value classes in this package.
 */
public final class f extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<f> CREATOR = new com.facebook.l(25);
   public final PendingIntent a;

   public f(PendingIntent pendingIntent) {
      com.bumptech.glide.d.j(pendingIntent);
      this.a = pendingIntent;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.c0(dest, 1, this.a, flags, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
