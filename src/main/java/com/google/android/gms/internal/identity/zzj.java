/*
 * Client-side proxy that packs one call into a Binder transaction on the IAddressService
 * interface, using parcel helpers from its superclass.
 */
package com.google.android.gms.internal.identity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.identity.intents.UserAddressRequest;

public final class zzj extends zza implements zzi {
  public zzj(IBinder binder) {
    super(binder, "com.google.android.gms.identity.intents.internal.IAddressService");
  }
  
  @Override
  public final void zza(zzg callbacks, UserAddressRequest request, Bundle bundle) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    zzc.zza(parcel, callbacks);
    zzc.zza(parcel, request);
    zzc.zza(parcel, bundle);
    // The arguments are written in callbacks, request, bundle order and sent as code 2, so the
    // receiving side must read them back in that same order.
    transactAndReadExceptionReturnVoid(2, parcel);
  }
}
