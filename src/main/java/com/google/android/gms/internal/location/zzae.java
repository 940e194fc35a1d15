/*
 * Shared base for these location operations. A failure result is just the given Status, returned
 * as the Result because Status is itself a Result.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.location.c0;

abstract class zzae extends c0 {
  public zzae(p apiClient) {
    super(apiClient);
  }
  
  @Override
  public final Result createFailedResult(Status status) {
    return status;
  }
}
