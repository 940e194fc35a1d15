/*
 * Base for a Binder-side service stub. It attaches itself under the given descriptor and routes
 * incoming transactions, so subclasses handle their own codes by overriding dispatchTransaction.
 */
package com.google.android.gms.internal.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
  private static zzd zzc_2;

  public zzb(String descriptor) {
    attachInterface(this, descriptor);
  }
  
  @Override
  public IBinder asBinder() {
    return this;
  }
  
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    return false;
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled;
    // Codes above the last user transaction are handled by Binder itself.
    if (code > 16777215) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      // For codes in the user range, the caller's interface token must match this descriptor, or
      // enforceInterface throws. The call then falls through to dispatchTransaction, which returns
      // false unless overridden.
      data.enforceInterface(getInterfaceDescriptor());
      handled = false;
    } 
    return handled ? true : dispatchTransaction(code, data, reply, flags);
  }
}
