/*
 * zzafw subclass tied to the zze default instance; the public constructor ignores its zza
 * argument.
 */
package com.google.android.libraries.places.internal;

public final class zzd extends zzafw implements zzahi {
  private zzd() {
    super(zze.zza());
  }

  public zzd(zza ignored) {
    super(zze.zza());
  }
}
