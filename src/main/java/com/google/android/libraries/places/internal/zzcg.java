/*
 * zzafw subclass tied to the zzcj default instance from zzcj.zza(); the public constructor ignores
 * its zzcf argument.
 */
package com.google.android.libraries.places.internal;

public final class zzcg extends zzafw implements zzahi {
  private zzcg() {
    super(zzcj.zza());
  }

  public zzcg(zzcf ignored) {
    super(zzcj.zza());
  }
}
