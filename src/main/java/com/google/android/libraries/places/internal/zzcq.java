package com.google.android.libraries.places.internal;

import android.os.SystemClock;

/**
 * An {@link zzcn} based on {@link SystemClock#elapsedRealtime()}.
 */
public final class zzcq implements zzcn {

  @Override
  public long zza() {
    return SystemClock.elapsedRealtime();
  }
}
