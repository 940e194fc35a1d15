/*
 * Wraps one int as a Parcelable value that compares and hashes by that int and is written to a
 * Parcel as field 1.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class g extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<g> CREATOR = new com.facebook.l(26);
   public final int a;

   public g(int code) {
      this.a = code;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof g)) {
         return false;
      } else {
         g other = (g)obj;
         return com.bumptech.glide.c.y(this.a, other.a);
      }
   }

   @Override
   public final int hashCode() {
      // The int is boxed into a one-element array, so the hash is 31 plus the value; for a = 5
      // that gives 36.
      return Arrays.hashCode(new Object[]{this.a});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.W(dest, 1, this.a);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
