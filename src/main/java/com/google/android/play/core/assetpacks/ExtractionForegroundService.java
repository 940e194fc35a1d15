/*
 * Service whose binder is a g0 created around the service itself and returned unchanged on every
 * bind.
 */
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExtractionForegroundService extends Service {
    public final g0 a = new g0(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return this.a;
    }
}
