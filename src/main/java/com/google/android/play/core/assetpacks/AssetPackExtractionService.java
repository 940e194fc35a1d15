/*
 * Android service that hands out the extraction binder. onCreate builds a process-wide component
 * graph once, under a lock on p0, and stores it in p0.a_2. It then takes an m from that graph, and
 * onBind returns this m to every binding client. The Service lifecycle runs onCreate before
 * onBind, so the field is set by the time it is returned.
 */
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class AssetPackExtractionService extends Service {
    public m a;

    @Override
    public final void onCreate() {
        super.onCreate();
        c0 component;
        Context appContext = getApplicationContext();
        // Locking the class means two services starting at the same time build the graph only
        // once.
        synchronized (p0.class) {
            if (p0.a_2 == null) {
                b0 builder = new b0((Object) null);
                // Uses the application context when one exists, so the cached graph does not keep
                // this service's context.
                Context applicationContext2 = appContext.getApplicationContext();
                if (applicationContext2 != null) {
                    appContext = applicationContext2;
                }
                t1 contextWrapper = new t1(appContext, 0);
                builder.b_2 = contextWrapper;
                p0.a_2 = new c0(contextWrapper);
            }
            component = p0.a_2;
        }
        // The root provider's result must be an m, or this cast throws.
        this.a = (m) component.a_2.zza();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.a;
    }
}
