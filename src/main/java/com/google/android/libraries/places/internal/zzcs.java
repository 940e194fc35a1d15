/*
 * Wraps a zzct. Each zza call builds a new instance around a fresh zzcr, stores it in the static
 * zza field replacing any earlier one, and returns it.
 */
package com.google.android.libraries.places.internal;

public final class zzcs {
  private final zzct zzb;

  private zzcs(zzct marker) {
    this.zzb = marker;
  }

  static zzcs zza;

  public static zzcs zza() {
    return zza = new zzcs(new zzcr());
  }
}
