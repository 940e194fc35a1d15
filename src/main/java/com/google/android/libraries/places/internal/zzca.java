/*
 * Keeps a private zzby instance and returns the shared zzbz instance from zza.
 */
package com.google.android.libraries.places.internal;

public final class zzca {

  private static final zzagc zza = new zzby();

  public static zzagd zza() {
    return zzbz.zza;
  }
}
