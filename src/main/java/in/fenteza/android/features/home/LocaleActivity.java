package in.fenteza.android.features.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.h1;

import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;
import com.google.firebase.concurrent.r;

import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.utils.AppContextWrapper;

import io.sentry.transport.b;

import java.util.Locale;

public abstract class LocaleActivity extends androidx.appcompat.app.p implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.b generatedComponent;
    public boolean injected;
    public final com.google.zxing.d contextListeners;
    public final Object componentLock;

    public LocaleActivity() {
        this.contextListeners = new com.google.zxing.d(10);
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new androidx.appcompat.app.o(this, 2));
    }

    public final void setLocale(Context context) {
        b.n(context, "newBase");
        String locale = PreferenceStore.INSTANCE.getSharedPreferences().getString(r.e(17), "hi");
        String local = locale != null ? locale : "hi";
        Locale locale2 = new Locale(local);
        Resources res = context.getResources();
        b.m(res, "context.resources");
        Configuration conf = res.getConfiguration();
        b.m(conf, "resources.configuration");

        if (Build.VERSION.SDK_INT >= 24) {
            com.google.android.material.datepicker.w.l();
            LocaleList localeList = com.google.android.material.datepicker.w.i(new Locale[]{locale2});
            LocaleList.setDefault(localeList);
            conf.setLocales(localeList);
        } else {
            conf.locale = locale2;
        }

        if (Build.VERSION.SDK_INT >= 25) {
            Context ctx = context.createConfigurationContext(conf);
            b.m(ctx, "context.createConfigurationContext(configuration)");
            context = ctx;
        } else {
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        super.attachBaseContext(new AppContextWrapper(context));
    }

    @Override
    public final void attachBaseContext(Context context) {
        setLocale(context);
    }

    @Override
    public final Object b() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final h1 getDefaultViewModelProviderFactory() {
        return f.r(this, super.getDefaultViewModelProviderFactory());
    }

    public final void logDebug(kotlin.jvm.functions.a supplier) {
        final com.google.zxing.d act = contextListeners;
        logcat.a priority = logcat.a.DEBUG;
        logcat.c logger = logcat.b.b;
        if (logger.e(priority)) {
            logger.a(priority, f.D(act), (String) supplier.y());
        }
    }

    public final void logError(Exception e) {
        final com.google.zxing.d act = contextListeners;
        logcat.a priority = logcat.a.ERROR;
        logcat.c logger = logcat.b.b;
        if (logger.e(priority)) {
            logger.a(priority, f.D(act), l.d(e));
        }
    }

    public final void logErrorLazy(kotlin.jvm.functions.a supplier) {
        final com.google.zxing.d act = contextListeners;
        logcat.a priority = logcat.a.ERROR;
        logcat.c logger = logcat.b.b;
        if (logger.e(priority)) {
            logger.a(priority, f.D(act), (String) supplier.y());
        }
    }
}
