/*
 * Base for a client-side Binder proxy. zza() starts a request parcel with the interface token,
 * then zzA or zzB sends it, recycles it and rethrows any exception that the remote side wrote into
 * the reply.
 */
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zza implements IInterface {
  private final IBinder zza;
  
  private final String zzb;
  
  public zza(IBinder binder, String descriptor) {
    this.zza = binder;
    this.zzb = descriptor;
  }
  
  @Override
  public final IBinder asBinder() {
    return this.zza;
  }
  
  public final Parcel zza() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.zzb);
    return parcel;
  }
  
  /**
   * Returns the reply without recycling it, so the caller reads the results and must recycle it.
   * The data parcel is always recycled, and on a RuntimeException the reply is recycled too before
   * rethrowing.
   */
  public final Parcel zzA(int code, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.zza.transact(code, data, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        data.recycle();
      } 
      return reply;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Like zzA but for calls without results, so both parcels are recycled here whatever happens.
   */
  public final void zzB(int code, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.zza.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  // Rethrows checked exceptions (such as RemoteException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
