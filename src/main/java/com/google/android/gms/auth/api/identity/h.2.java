/*
 * Holds four Strings, a boolean and an int as one immutable Parcelable value. The constructor runs
 * d.j only on the first String, and writeToParcel writes all six fields in order as fields 1 to 6.
 * Equality and hashing cover a, b_2, d_2, e and f but not c_2, so two instances that differ only
 * in c_2 are equal.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class h extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<h> CREATOR = new com.facebook.l(27);
   public final String a;
   public final String b_2;
   public final String c_2;
   public final String d_2;
   public final boolean e;
   public final int f;

   public h(String primaryId, String displayName, String email, String photoUrl, boolean enabled, int level) {
      com.bumptech.glide.d.j(primaryId);
      this.a = primaryId;
      this.b_2 = displayName;
      this.c_2 = email;
      this.d_2 = photoUrl;
      this.e = enabled;
      this.f = level;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof h)) {
         return false;
      } else {
         h other = (h)obj;
         return com.bumptech.glide.c.y(this.a, other.a) && com.bumptech.glide.c.y(this.d_2, other.d_2) && com.bumptech.glide.c.y(this.b_2, other.b_2) && com.bumptech.glide.c.y(this.e, other.e) && this.f == other.f;
      }
   }

   @Override
   public final int hashCode() {
      // The hash lists fields in a different order than equals checks them; consistency needs only
      // that both use the same set of fields.
      return Arrays.hashCode(new Object[]{this.a, this.b_2, this.d_2, this.e, this.f});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.d0(dest, 1, this.a, false);
      com.google.android.play.core.appupdate.b.d0(dest, 2, this.b_2, false);
      com.google.android.play.core.appupdate.b.d0(dest, 3, this.c_2, false);
      com.google.android.play.core.appupdate.b.d0(dest, 4, this.d_2, false);
      com.google.android.play.core.appupdate.b.P(dest, 5, this.e);
      com.google.android.play.core.appupdate.b.W(dest, 6, this.f);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
