/*
 * Bundles seven Strings, a Uri and an x into one immutable Parcelable value. Only a passes through
 * d.g in the constructor; the other eight arguments are stored as given. equals and hashCode cover
 * all nine fields in the same order, and writeToParcel writes them as fields 1 to 9.
 */
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.x;

import java.util.Arrays;

public final class l extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<l> CREATOR = new o(6);
   public final String a;
   public final String b_2;
   public final String c_2;
   public final String d_2;
   public final Uri e;
   public final String f;
   public final String g;
   public final String h;
   public final x X;

   public l(String id, String name, String givenName, String familyName, Uri imageUri, String origin, String rpId, String challenge, x extensions) {
      com.bumptech.glide.d.g(id);
      this.a = id;
      this.b_2 = name;
      this.c_2 = givenName;
      this.d_2 = familyName;
      this.e = imageUri;
      this.f = origin;
      this.g = rpId;
      this.h = challenge;
      this.X = extensions;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof l)) {
         return false;
      } else {
         l other = (l)obj;
         return com.bumptech.glide.c.y(this.a, other.a) && com.bumptech.glide.c.y(this.b_2, other.b_2) && com.bumptech.glide.c.y(this.c_2, other.c_2) && com.bumptech.glide.c.y(this.d_2, other.d_2) && com.bumptech.glide.c.y(this.e, other.e) && com.bumptech.glide.c.y(this.f, other.f) && com.bumptech.glide.c.y(this.g, other.g) && com.bumptech.glide.c.y(this.h, other.h) && com.bumptech.glide.c.y(this.X, other.X);
      }
   }

   @Override
   public final int hashCode() {
      // Each null field adds 0 at its step, so nulls from b_2 through X hash without error; with
      // only a set, the result is 31^9 + a.hashCode() * 31^8, wrapped to int.
      return Arrays.hashCode(new Object[]{this.a, this.b_2, this.c_2, this.d_2, this.e, this.f, this.g, this.h, this.X});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.d0(dest, 1, this.a, false);
      com.google.android.play.core.appupdate.b.d0(dest, 2, this.b_2, false);
      com.google.android.play.core.appupdate.b.d0(dest, 3, this.c_2, false);
      com.google.android.play.core.appupdate.b.d0(dest, 4, this.d_2, false);
      // The Uri here and x at field 9 go through c0 with flags, like other nested Parcelable
      // fields in this package, while the Strings around them go through d0.
      com.google.android.play.core.appupdate.b.c0(dest, 5, this.e, flags, false);
      com.google.android.play.core.appupdate.b.d0(dest, 6, this.f, false);
      com.google.android.play.core.appupdate.b.d0(dest, 7, this.g, false);
      com.google.android.play.core.appupdate.b.d0(dest, 8, this.h, false);
      com.google.android.play.core.appupdate.b.c0(dest, 9, this.X, flags, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
