/*
 * Stateless zzagd whose private constructor leaves the static zza field as its only instance.
 */
package com.google.android.libraries.places.internal;

final class zzch implements zzagd {
  static final zzagd zza = new zzch();

  private zzch() {}
}
