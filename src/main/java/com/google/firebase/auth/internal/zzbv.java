/*
 * Decides when to call a zzam instance's zzc or zzb from a count and a background flag, and gives
 * it a time derived from a zzadu response. The constructor passes a new l built on this object to
 * c.e.a, and the static helpers expose the zzam, the flag setter and the zzg check.
 */
package com.google.firebase.auth.internal;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.FirebaseApp;

public final class zzbv {
    private volatile boolean zzc;
    private volatile int zza;
    private final zzam zzb;

    public zzbv(FirebaseApp app) {
        Context applicationContext = app.getApplicationContext();
        zzam refresher1 = new zzam(app);
        this.zzc = false;
        zza = 0;
        this.zzb = refresher1;
        com.google.android.gms.common.api.internal.c.b((Application) applicationContext.getApplicationContext());
        com.google.android.gms.common.api.internal.c.e.a(new l(this));
    }

    public final void zzc() {
        this.zzb.zzb();
    }

    /**
     * Only transitions act: zero to positive may call zzc, and positive to zero calls zzb.
     */
    public final void zzd(int i) {
        if (i > 0 && this.zza == 0) {
            // Assigned before zzg runs so the check sees the new count.
            this.zza = i;
            if (zzg()) {
                this.zzb.zzc();
            }
        } else if (i == 0 && this.zza != 0) {
            this.zzb.zzb();
        }
        this.zza = i;
    }

    public final void zze(zzadu response) {
        if (response == null) {
            return;
        }
        long seconds = response.zzb();
        // Falls back to one hour when no positive lifetime is given
        long millisTime = (seconds <= 0L ? 3600L : seconds) * 1000L + response.zzc();
        zzam refresher = this.zzb;
        // For example, lifetime 0 and zzc() of 5000 give 3605000.
        refresher.zza = millisTime;
        refresher.zzb = -1L;
        if (zzg()) {
            this.zzb.zzc();
        }
    }

    public static zzam zza(zzbv scheduler) {
        return scheduler.zzb;
    }

    public static void zzb(zzbv scheduler, boolean inBackground) {
        scheduler.zzc = inBackground;
    }

    public static boolean zzf(zzbv scheduler) {
        return scheduler.zzg();
    }

    /**
     * True only for a positive count while zzc is false.
     */
    private final boolean zzg() {
        return this.zza > 0 && !this.zzc;
    }

}
