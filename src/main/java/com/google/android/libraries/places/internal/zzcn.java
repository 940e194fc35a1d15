package com.google.android.libraries.places.internal;

/**
 * A clock for measuring elapsed time.
 */
public interface zzcn {

  /**
   * Returns the current elapsed time in milliseconds.
   */
  long zza();
}
