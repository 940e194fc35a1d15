/*
 * Wraps one string, which alone decides equals, hashCode and toString. zzb wraps text as given.
 * zza appends to the first argument's text a string that zzit and zzjz build from the remaining
 * arguments and zzcu.zza.
 */
package com.google.android.libraries.places.internal;

import java.util.Arrays;

public final class zzcv {
  private final String zza;

  public static zzcv zza(zzcv text, zzcv... rest) {
    return new zzcv(text.zza.concat(zzit.zzb("").zze(zzjz.zza(Arrays.asList(rest), zzcu.zza))));
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof zzcv)) {
      return false;
    }
    zzcv other = (zzcv) obj;
    return zza.equals(other.zza);
  }

  @Override
  public int hashCode() {
    return zza.hashCode();
  }

  private zzcv(String text) {
    this.zza = text;
  }

  public static zzcv zzb(String text) {
    return new zzcv(text);
  }

  @Override
  public String toString() {
    return zza;
  }
}
