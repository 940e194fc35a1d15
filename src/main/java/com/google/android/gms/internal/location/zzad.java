/*
 * Location operation holding one e0 request. When run, it checks the request with c.n, then calls
 * zzm on the client's service, cast to zzam, with a zzba that wraps this operation.
 */
package com.google.android.gms.internal.location;

import com.bumptech.glide.c;
import com.google.android.gms.common.api.b;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.internal.f;
import com.google.android.gms.location.e0;

final class zzad extends zzae {
  final e0 zza;
  
  public zzad(zzaf owner, p apiClient, e0 request) {
    super(apiClient);
    this.zza = request;
  }
  
  @Override
  public final void doExecute(b client) {
    f gmsClient = (zzbe)client;
    e0 request = this.zza;
    c.n(request, "removeGeofencingRequest can't be null.");
    zzba callback = new zzba(this);
    ((zzam)gmsClient.getService()).zzm(request, callback);
  }
}
