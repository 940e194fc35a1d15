/*
 * zzajg factory whose static zza builds a new zzcy from a location client and a zzgb tracker on
 * every call.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.location.e;

public final class zzcz implements zzajg {
  public static zzcy zza(e client, zzgb timeoutTracker) {
    return new zzcy(client, timeoutTracker);
  }

  @Override
  public final Object zzb() {
    throw null;
  }
}
