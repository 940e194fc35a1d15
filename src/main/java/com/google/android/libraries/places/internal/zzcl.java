/*
 * zzafw subclass tied to the zzcm default instance from zzcm.zza(); the public constructor ignores
 * its zzck argument.
 */
package com.google.android.libraries.places.internal;

public final class zzcl extends zzafw implements zzahi {
  private zzcl() {
    super(zzcm.zza());
  }

  public zzcl(zzck ignored) {
    super(zzcm.zza());
  }
}
