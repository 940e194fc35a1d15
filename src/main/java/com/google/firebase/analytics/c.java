/*
 * Adapts a zzef instance to the o4 interface by passing each call to one delegate method and
 * returning its result unchanged. It adds no checks and holds no state beyond the delegate. The
 * method names do not line up one to one; for example, g calls zzz and f calls zzE.
 */
package com.google.firebase.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.o4;

import java.util.List;
import java.util.Map;

public final class c implements o4 {
  public final zzef a;

  public c(zzef delegate) {
    this.a = delegate;
  }

  @Override
  public final void g(String str, String str2, Bundle bundle) {
    this.a.zzz(str, str2, bundle);
  }

  @Override
  public final void a(String str) {
    this.a.zzv(str);
  }

  @Override
  public final void b(String str, String str2, Bundle bundle) {
    this.a.zzw(str, str2, bundle);
  }

  @Override
  public final void e(String str) {
    this.a.zzx(str);
  }

  @Override
  public final void f(Bundle bundle) {
    this.a.zzE(bundle);
  }

  @Override
  public final Map d(String str, String str2, boolean z) {
    return this.a.zzr(str, str2, z);
  }

  @Override
  public final List c(String str, String str2) {
    return this.a.zzq(str, str2);
  }

  @Override
  public final int zza(String str) {
    return this.a.zza(str);
  }

  @Override
  public final long zzb() {
    return this.a.zzb();
  }

  /**
   * The four string getters shift names: zzh, zzi, zzj and zzk call zzm, zzn, zzo and zzp, in that
   * order.
   */
  @Override
  public final String zzh() {
    return this.a.zzm();
  }

  @Override
  public final String zzi() {
    return this.a.zzn();
  }

  @Override
  public final String zzj() {
    return this.a.zzo();
  }

  @Override
  public final String zzk() {
    return this.a.zzp();
  }
}
