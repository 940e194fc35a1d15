/*
 * Empty zzagc implementation with a public no-argument constructor and no state.
 */
package com.google.android.libraries.places.internal;

final class zzbv implements zzagc {
  public zzbv() {}
}
