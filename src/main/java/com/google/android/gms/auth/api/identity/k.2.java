/*
 * Wraps one PendingIntent, passed through d.j on construction, as a Parcelable value that compares
 * and hashes by it and is written to a Parcel as field 1.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class k extends com.google.android.gms.common.internal.safeparcel.a {
   /**
    * Android reads this public static CREATOR field by name to rebuild a k from a Parcel, so it
    * must stay public, static and named CREATOR.
    */
   public static final Parcelable.Creator<k> CREATOR = new o(5);
   public final PendingIntent a;

   public k(PendingIntent pendingIntent) {
      com.bumptech.glide.d.j(pendingIntent);
      this.a = pendingIntent;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof k)) {
         return false;
      } else {
         k other = (k)obj;
         return com.bumptech.glide.c.y(this.a, other.a);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.a});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.c0(dest, 1, this.a, flags, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
