/*
 * Keeps a private zzbv instance and returns the shared zzbw instance from zza.
 */
package com.google.android.libraries.places.internal;

public final class zzbx {

  private static final zzagc zza = new zzbv();

  public static zzagd zza() {
    return zzbw.zza;
  }
}
