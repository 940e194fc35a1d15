/*
 * Wraps one PendingIntent as a Parcelable value that compares through c.y and is written to a
 * Parcel as field 1.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class i extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<i> CREATOR = new o(3);
   public final PendingIntent a;

   public i(PendingIntent pendingIntent) {
      // No d.j call here, unlike k and f, so the constructor stores whatever it receives, null
      // included.
      this.a = pendingIntent;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof i)) {
         return false;
      } else {
         i other = (i)obj;
         return com.bumptech.glide.c.y(this.a, other.a);
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode counts a null element as 0, so a null a hashes to 31.
      return Arrays.hashCode(new Object[]{this.a});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.c0(dest, 1, this.a, flags, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
