/*
 * Single shared instance behind a private constructor; zzcv passes it to zzjz.zza with its
 * argument list.
 */
package com.google.android.libraries.places.internal;

public final class zzcu {
  public static final zzcu zza = new zzcu();

  private zzcu() {}
}
