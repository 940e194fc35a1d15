/*
 * Creates one zzcp when the class loads and returns that same instance from zza.
 */
package com.google.android.libraries.places.internal;

final class zzco {
  private static final zzcp zza = new zzcp();

  public static zzcp zza() {
    return zza;
  }
}
