/*
 * Its static initializer makes one instance of the class and hands it to a KoinDependencyResolver,
 * whose wrapped result is kept in lazyModule. It also wraps the two CameraCaptureConfig
 * initializers into primaryConfig and secondaryConfig. d() returns b.b0().
 */
package in.fenteza.android.utils;

import androidx.work.impl.model.m;

import com.google.android.gms.dynamite.f;

import in.fenteza.android.data.local.KoinDependencyResolver;

import fenteza.android.libs.camcorder.presentation.capture.CameraCaptureConfig;

import io.sentry.transport.b;

import kotlin.e;
import kotlin.k;

import org.koin.core.c;

public final class AppDependencyModule implements c {

    public static final e lazyModule;

    public static final k primaryConfig;

    public static final k secondaryConfig;

    static {
        // Runs once, when the class is first initialized; this instance is passed to the resolver
        // and not stored in any field.
        AppDependencyModule module = new AppDependencyModule();
        lazyModule = f.z(3, new KoinDependencyResolver(module, 6));
        primaryConfig = new k(CameraCaptureConfig.primaryConfigInitializer);
        secondaryConfig = new k(CameraCaptureConfig.secondaryConfigInitializer);
    }

    @Override
    public final m d() {
        return b.b0();
    }

}
