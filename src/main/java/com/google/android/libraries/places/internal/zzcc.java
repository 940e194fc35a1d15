/*
 * zzafw subclass tied to the zzce default instance from zzce.zza(); the public constructor ignores
 * its zzcb argument.
 */
package com.google.android.libraries.places.internal;

public final class zzcc extends zzafw implements zzahi {
  private zzcc() {
    super(zzce.zza());
  }

  public zzcc(zzcb ignored) {
    super(zzce.zza());
  }
}
