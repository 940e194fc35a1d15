/*
 * Fills a seven-slot table once at class load, after calling zzafy.zza(). Slots 3, 4, 2, 5, 6, 0
 * and 1 get the values 1 to 7 in that order, so zza[3] is 1 and zza[1] is 7. Each store catches
 * its own NoSuchFieldError.
 */
package com.google.android.libraries.places.internal;

final class zzcb {
  static final int[] zza;

  static {
    zzafy.zza();
    zza = new int[7];
    try {
      zza[3] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[4] = 2;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[2] = 3;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[5] = 4;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[6] = 5;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[0] = 6;
    } catch (NoSuchFieldError unused) {
    }
    try {
      zza[1] = 7;
    } catch (NoSuchFieldError unused) {
    }
  }
}
