/*
 * Keeps one process-wide AppUpdateManager, built from the Koin-supplied Context when the class is
 * first initialized, so Koin must be able to resolve a Context before the first access.
 */
package in.fenteza.android.features.inAppUpdate;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.koin.java.KoinJavaComponent;

public final class InAppUpdateManagerHolder {
    public static final AppUpdateManager appUpdateManager;

    static {
        Context enclosed = KoinJavaComponent.get(Context.class);
        // The shared app update component is created only once
        appUpdateManager = AppUpdateManagerFactory.create(enclosed);
    }
}
