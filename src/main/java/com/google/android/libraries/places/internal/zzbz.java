/*
 * Stateless zzagd whose private constructor leaves the static zza field as its only instance.
 */
package com.google.android.libraries.places.internal;

final class zzbz implements zzagd {
  static final zzagd zza = new zzbz();

  private zzbz() {}
}
