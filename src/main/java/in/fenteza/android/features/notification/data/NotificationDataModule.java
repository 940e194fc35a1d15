/*
 * Singleton implementing c that holds a lazily created dependency and a default definition, and
 * returns the shared instance from ResultMappers.getDefaultKoin.
 */
package in.fenteza.android.features.notification.data;

import androidx.work.impl.model.m;

import com.google.firebase.components.e;

import fenteza.android.libs.camcorder.presentation.capture.CameraCaptureConfig;

import in.fenteza.android.data.local.DependencyResolver;
import in.fenteza.android.sherlock.data.mappers.ResultMappers;

import kotlin.k;

import org.koin.core.c;

public final class NotificationDataModule implements c {

    /**
     * Must be declared before lazyDependency, which passes INSTANCE to DependencyResolver during
     * static initialization.
     */
    public static final NotificationDataModule INSTANCE = new NotificationDataModule();

    public static final kotlin.e lazyDependency = e.D(3, new DependencyResolver(INSTANCE, 4));

    @Override
    public final m d() {
        // Returns ResultMappers' shared instance instead of creating one.
        return ResultMappers.getDefaultKoin();
    }

    public static final k defaultDefinition = new k(CameraCaptureConfig.INITIALIZER);
}
