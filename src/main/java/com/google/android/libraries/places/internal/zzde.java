/*
 * zzajg factory whose static zza creates a new zzdd from a Context and a zzcn clock on each call.
 */
package com.google.android.libraries.places.internal;

import android.content.Context;

public final class zzde implements zzajg {
  public static zzdd zza(Context context, zzcn clock) {
    return new zzdd(context, clock);
  }

  @Override
  public final Object zzb() {
    throw null;
  }
}
