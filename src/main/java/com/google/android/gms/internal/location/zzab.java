/*
 * Rebuilds a zzaa from a parcel by walking field headers up to the end position that e.s0 returns.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e;
import com.google.android.gms.common.api.Status;

public final class zzab implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = e.s0(parcel);
    Status status = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the header's low 16 bits, so a header such as 0x00080001 matches
      // field 1. Any other field goes to e.o0, and if field 1 is absent the status stays null.
      if ((char)header != '\001') {
        e.o0(header, parcel);
      } else {
        status = (Status)e.p(parcel, header, Status.CREATOR);
      } 
    } 
    e.w(end, parcel);
    return new zzaa(status);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new zzaa[size];
  }
}
