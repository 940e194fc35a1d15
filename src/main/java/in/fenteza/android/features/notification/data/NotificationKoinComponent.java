/*
 * A single shared instance implements d, and two static values are prepared when the class loads:
 * one from u.J around a KoinDependencyResolver bound to that instance, and one from k around
 * NOTIFICATION_DATA_INIT.
 */
package in.fenteza.android.features.notification.data;

import fenteza.android.libs.camcorder.presentation.capture.SingletonInitializer;

import in.fenteza.android.data.local.KoinDependencyResolver;

import kotlin.e;
import kotlin.k;

import kotlinx.coroutines.u;

import org.koin.core.d;

public final class NotificationKoinComponent implements d {
    public static final NotificationKoinComponent INSTANCE = new NotificationKoinComponent();
    /**
     * INSTANCE is declared above this field, so it is already set when it is handed to the
     * resolver here.
     */
    public static final e koinLazy = u.J(3, new KoinDependencyResolver(INSTANCE, 7));
    public static final k dependencyLazy;

    static {
        SingletonInitializer initializer = SingletonInitializer.NOTIFICATION_DATA_INIT;
        dependencyLazy = new k(initializer);
    }

    @Override // org.koin.core.d
    public final org.koin.core.a getKoin() {
        return com.google.android.gms.common.wrappers.a.v();
    }
}
