/*
 * Callable that, when run, reads a value from the object FirebaseAnalytics.zza returns for the
 * stored instance: mode 0 calls zzl, and any other mode calls zzh.
 */
package com.google.firebase.analytics;

import java.util.concurrent.Callable;

public final class b implements Callable {
  public final int a;
  public final FirebaseAnalytics b;

  public b(FirebaseAnalytics firebaseAnalytics, int mode) {
    this.a = mode;
    this.b = firebaseAnalytics;
  }

  @Override
  public final Object call() {
    switch (this.a) {
      case 0:
        return FirebaseAnalytics.zza(this.b).zzl();
      default:
        return FirebaseAnalytics.zza(this.b).zzh();
    }
  }
}
