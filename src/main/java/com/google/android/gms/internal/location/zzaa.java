/*
 * Parcelable Result that carries only a Status. zzab rebuilds it from a parcel, and zza is a
 * shared instance built from Status.f_2.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.wrappers.a;

public final class zzaa extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<zzaa> CREATOR = new zzab();
  
  public static final zzaa zza = new zzaa(Status.f_2);
  
  private final Status zzb;
  
  public zzaa(Status status) {
    this.zzb = status;
  }
  
  @Override
  public final Status getStatus() {
    return this.zzb;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = a.S(20293, parcel);
    // The status is written as field 1, the id that zzab reads it back from, and the flags are
    // passed along with it.
    a.M(parcel, 1, this.zzb, flags, false);
    a.U(header, parcel);
  }
}
