package in.fenteza.android.features.notification.data;

import androidx.work.impl.model.m;

import com.google.android.gms.dynamite.f;

import in.fenteza.android.data.local.KoinDependencyResolver;

import fenteza.android.libs.camcorder.presentation.capture.CameraCaptureConfig;

import kotlin.e;
import kotlin.k;

import org.koin.core.c;

/**
 * Singleton component with lazily resolved dependencies.
 */
public final class NotificationDataComponent implements c {

    public static final NotificationDataComponent instance = new NotificationDataComponent();
    /**
     * Resolved on first access, not at class load.
     */
    public static final e localDataLazy = f.z(3,
            new KoinDependencyResolver(instance, 3));

    public static final k managerLazy = new k(CameraCaptureConfig.DATA_MANAGER_INITIALIZER);

    @Override
    public final m d() {
        return io.sentry.transport.b.b0();
    }
}
