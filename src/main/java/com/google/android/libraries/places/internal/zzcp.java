/*
 * zzajg whose static zza returns the one zzcp held by zzco, so every call yields the same object.
 */
package com.google.android.libraries.places.internal;

public final class zzcp implements zzajg {
  public static zzcp zza() {
    return zzco.zza();
  }

  @Override
  public final Object zzb() {
    throw null;
  }
}
