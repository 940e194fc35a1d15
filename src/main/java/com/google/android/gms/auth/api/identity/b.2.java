/*
 * Holds an immutable flag and a String, compares and hashes them by value, and writes both to a
 * Parcel as fields 1 and 2. The constructor runs d.j on the String only when the flag is set, so a
 * false flag lets any String through unchecked.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class b extends com.google.android.gms.common.internal.safeparcel.a {
   /**
    * Android finds this public static CREATOR field by name when it reads a b back out of a
    * Parcel, so the field must keep this exact name.
    */
   public static final Parcelable.Creator<b> CREATOR = new com.facebook.l(29);
   public final boolean a;
   public final String b_2;

   public b(boolean enabled, String token) {
      if (enabled) {
         com.bumptech.glide.d.j(token);
      }

      this.a = enabled;
      this.b_2 = token;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof b)) {
         return false;
      } else {
         b other = (b)obj;
         return this.a == other.a && com.bumptech.glide.c.y(this.b_2, other.b_2);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.a, this.b_2});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.P(dest, 1, this.a);
      com.google.android.play.core.appupdate.b.d0(dest, 2, this.b_2, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
