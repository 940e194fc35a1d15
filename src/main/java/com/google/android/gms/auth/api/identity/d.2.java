/*
 * Wraps a single boolean as a Parcelable value, equal to any other d with the same flag and
 * written to a Parcel as field 1.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class d extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<d> CREATOR = new o(1);
   public final boolean a;

   public d(boolean enabled) {
      this.a = enabled;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof d)) {
         return false;
      } else {
         d other = (d)obj;
         return this.a == other.a;
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the flag: 31 + 1231 = 1262 when true and 31 + 1237 = 1268 when
      // false.
      return Arrays.hashCode(new Object[]{this.a});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.P(dest, 1, this.a);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
