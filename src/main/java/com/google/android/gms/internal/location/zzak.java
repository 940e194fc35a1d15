/*
 * Binder callback interface whose three methods each take a status code plus either request ids or
 * a PendingIntent.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IInterface;

public interface zzak extends IInterface {
  void zzb(int statusCode, String[] requestIds);
  
  void zzc(int statusCode, PendingIntent pendingIntent);
  
  void zzd(int statusCode, String[] requestIds);
}
