/*
 * Wraps one o4 instance and implements each method shown by passing its arguments straight to that
 * instance and returning its result unchanged. The delegate is fixed at construction and is the
 * only state, so results, null handling and thrown exceptions all come from the wrapped object.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.o4;

import java.util.List;
import java.util.Map;

public final class b extends c {
    /**
     * Set once by the constructor and read by every forwarding method below.
     */
    public final o4 a;

    public b(o4 delegate) {
        this.a = delegate;
    }

    @Override
    public final void a(String s) {
        this.a.a(s);
    }

    @Override
    public final void b(String s, String s1, Bundle bundle) {
        this.a.b(s, s1, bundle);
    }

    @Override
    public final List c(String s, String s1) {
        return this.a.c(s, s1);
    }

    @Override
    public final Map d(String s, String s1, boolean z) {
        // The flag and both strings reach the delegate unchanged, and the map it returns is handed
        // back as the same object.
        return this.a.d(s, s1, z);
    }

    @Override
    public final void e(String s) {
        this.a.e(s);
    }

    @Override
    public final void f(Bundle bundle) {
        this.a.f(bundle);
    }

    @Override
    public final void g(String s, String s1, Bundle bundle) {
        this.a.g(s, s1, bundle);
    }

    @Override
    public final int zza(String s) {
        return this.a.zza(s);
    }

    @Override
    public final long zzb() {
        return this.a.zzb();
    }

    @Override
    public final String zzh() {
        return this.a.zzh();
    }

    @Override
    public final String zzi() {
        return this.a.zzi();
    }

    @Override
    public final String zzj() {
        return this.a.zzj();
    }

    @Override
    public final String zzk() {
        return this.a.zzk();
    }
}
