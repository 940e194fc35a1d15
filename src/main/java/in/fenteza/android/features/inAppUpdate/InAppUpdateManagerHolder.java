package in.fenteza.android.features.inAppUpdate;

import android.content.Context;

import androidx.appcompat.widget.i4;

import com.android.volley.g;
import com.google.android.play.core.appupdate.b;
import com.google.android.play.core.appupdate.e;
import com.google.android.play.core.internal.l;
import com.google.firebase.crashlytics.internal.common.t;

import in.fenteza.android.data.local.KoinDependencyResolver;

import kotlinx.coroutines.u;

import org.koin.core.d;

public final class InAppUpdateManagerHolder implements d {
    public static final e appUpdateManager;

    static {
        i4 component;
        InAppUpdateManagerHolder inAppUpdateManagerHolder = new InAppUpdateManagerHolder();
        Context enclosed = (Context) u.J(3, new KoinDependencyResolver(inAppUpdateManagerHolder, 6)).getValue();
        // The shared app update component is created only once
        synchronized (b.class) {
            if (b.a_2 == null) {
                g registry = new g();
                Context applicationContext = enclosed.getApplicationContext();
                if (applicationContext != null) {
                    enclosed = applicationContext;
                }
                com.google.android.play.core.appupdate.g contextModule = new com.google.android.play.core.appupdate.g(enclosed, 0);
                registry.b_2 = contextModule;
                b.a_2 = new i4(contextModule);
            }
            component = b.a_2;
        }
        e manager = (e) ((l) component.h).zza();
        t.h(manager, "create(context)");
        appUpdateManager = manager;
    }

    @Override
    public final org.koin.core.a getKoin() {
        return com.google.android.gms.common.wrappers.a.v();
    }
}
