/*
 * Pairs an m with a String and an int as one immutable Parcelable value. The constructor runs d.j
 * on the m only; equals checks all three fields and writeToParcel writes them as fields 1, 2 and
 * 3.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class j extends com.google.android.gms.common.internal.safeparcel.a {
   public static final Parcelable.Creator<j> CREATOR = new o(4);
   public final m a;
   public final String b_2;
   public final int c_2;

   public j(m account, String label, int index) {
      com.bumptech.glide.d.j(account);
      this.a = account;
      this.b_2 = label;
      this.c_2 = index;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof j)) {
         return false;
      } else {
         j other = (j)obj;
         return com.bumptech.glide.c.y(this.a, other.a) && com.bumptech.glide.c.y(this.b_2, other.b_2) && this.c_2 == other.c_2;
      }
   }

   @Override
   public final int hashCode() {
      // c_2 stays out of the hash though equals compares it, so instances differing only in that
      // int share a hash code without breaking the equals contract.
      return Arrays.hashCode(new Object[]{this.a, this.b_2});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = com.google.android.play.core.appupdate.b.i0(20293, dest);
      com.google.android.play.core.appupdate.b.c0(dest, 1, this.a, flags, false);
      com.google.android.play.core.appupdate.b.d0(dest, 2, this.b_2, false);
      com.google.android.play.core.appupdate.b.W(dest, 3, this.c_2);
      com.google.android.play.core.appupdate.b.k0(header, dest);
   }
}
