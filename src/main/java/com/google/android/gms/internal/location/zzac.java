/*
 * Location operation holding a g request and a PendingIntent. When run, it casts the client to
 * zzbe and passes both to zzq, with itself as the last argument.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.b;
import com.google.android.gms.common.api.p;
import com.google.android.gms.location.g;

final class zzac extends zzae {
  final g zza;
  
  final PendingIntent zzb;
  
  public zzac(zzaf owner, p apiClient, g request, PendingIntent pendingIntent) {
    super(apiClient);
    this.zza = request;
    this.zzb = pendingIntent;
  }
  
  @Override
  public final void doExecute(b client) {
    ((zzbe)client).zzq(this.zza, this.zzb, this);
  }
}
