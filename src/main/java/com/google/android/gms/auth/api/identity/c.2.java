/*
 * Holds a flag, a byte array and a String as one immutable value that is written to a Parcel as
 * three numbered fields. When the flag is set, the constructor runs d.j on both the array and the
 * String before storing them.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class c extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<c> CREATOR = new o(0);
   public final boolean a;
   public final byte[] b_2;
   public final String c;

   public c(boolean enabled, byte[] data, String tag) {
      if (enabled) {
         com.bumptech.glide.d.j(data);
         com.bumptech.glide.d.j(tag);
      }

      this.a = enabled;
      this.b_2 = data;
      this.c = tag;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof c)) {
         return false;
      } else {
         c other = (c)obj;
         // The array is compared by content, so two instances holding separate copies of the same
         // bytes are equal, and c matches when both sides are null.
         return this.a == other.a && Arrays.equals(this.b_2, other.b_2) && (this.c == other.c || this.c != null && this.c.equals(other.c));
      }
   }

   @Override
   public final int hashCode() {
      // The array is hashed by content to agree with equals; for a = true, c = null and a null
      // array, 31*(31+1231)+0 = 39122, and 39122*31 + 0 = 1212782.
      return Arrays.hashCode(new Object[]{this.a, this.c}) * 31 + Arrays.hashCode(this.b_2);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.P(dest, 1, this.a);
      com.google.android.play.core.appupdate.b.S(dest, 2, this.b_2, false);
      com.google.android.play.core.appupdate.b.d0(dest, 3, this.c, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
