/*
 * zzct implementation with no members, used by zzcs.zza as the wrapped marker.
 */
package com.google.android.libraries.places.internal;

final class zzcr implements zzct {
  public zzcr() {}
}
