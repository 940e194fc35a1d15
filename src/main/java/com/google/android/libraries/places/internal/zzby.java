/*
 * Empty zzagc implementation with a public no-argument constructor and no state.
 */
package com.google.android.libraries.places.internal;

final class zzby implements zzagc {
  public zzby() {}
}
