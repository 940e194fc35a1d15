/*
 * Groups a d, an a, a String, a boolean, an int, a c and a b into one immutable Parcelable value.
 * The constructor runs d.j on the d and the a, and builds a c or b with its flag false when either
 * is passed as null, so f and g are never null afterwards. equals compares all seven fields, and
 * writeToParcel writes them as fields 1 to 7.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.y;

import com.bumptech.glide.manager.u;

import java.util.Arrays;

public final class e extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<e> CREATOR = new com.facebook.l(24);
   public final d a;
   public final a b_2;
   public final String c_2;
   public final boolean d_2;
   public final int e;
   public final c f;
   public final b g;

   public e(d account, a options, String sessionId, boolean forceRefresh, int retryCount, c secretInfo, b extraInfo) {
      com.bumptech.glide.d.j(account);
      this.a = account;
      com.bumptech.glide.d.j(options);
      this.b_2 = options;
      this.c_2 = sessionId;
      this.d_2 = forceRefresh;
      this.e = retryCount;
      // Missing options fall back to disabled defaults.
      if (secretInfo == null) {
         u secretDefaults = new u(5);
         secretDefaults.b_2 = false;
         // Built with a = false, so c's constructor skips its d.j calls and stores the two values
         // read from secretDefaults as they are.
         secretInfo = new c(false, (byte[])secretDefaults.c_2, (String)secretDefaults.d);
      }

      this.f = secretInfo;
      if (extraInfo == null) {
         y extraDefaults = new y();
         extraDefaults.a = false;
         // The b fallback is likewise built with its flag false, so b's constructor does not run
         // d.j on extraDefaults.b.
         extraInfo = new b(false, extraDefaults.b);
      }

      this.g = extraInfo;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof e)) {
         return false;
      } else {
         e other = (e)obj;
         return com.bumptech.glide.c.y(this.a, other.a) && com.bumptech.glide.c.y(this.b_2, other.b_2) && com.bumptech.glide.c.y(this.f, other.f) && com.bumptech.glide.c.y(this.g, other.g) && com.bumptech.glide.c.y(this.c_2, other.c_2) && this.d_2 == other.d_2 && this.e == other.e;
      }
   }

   @Override
   public final int hashCode() {
      // e is left out of the hash though equals checks it, so instances differing only in e still
      // hash alike, which stays consistent with equals.
      return Arrays.hashCode(new Object[]{this.a, this.b_2, this.f, this.g, this.c_2, this.d_2});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.c0(dest, 1, this.a, flags, false);
      com.google.android.play.core.appupdate.b.c0(dest, 2, this.b_2, flags, false);
      com.google.android.play.core.appupdate.b.d0(dest, 3, this.c_2, false);
      com.google.android.play.core.appupdate.b.P(dest, 4, this.d_2);
      com.google.android.play.core.appupdate.b.W(dest, 5, this.e);
      com.google.android.play.core.appupdate.b.c0(dest, 6, this.f, flags, false);
      com.google.android.play.core.appupdate.b.c0(dest, 7, this.g, flags, false);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
