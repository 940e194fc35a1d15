/*
 * Base activity for the home screen that localises its context and performs Hilt field injection.
 * attachBaseContext hands the incoming context to setLocale, which applies the language saved
 * under code 17 and then attaches a wrapped context. A context-available listener calls inject,
 * which gets the component through b() and fills MainActivity's fields once. The logging helpers
 * build a message only when its priority is loggable.
 */
package in.fenteza.android.features.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;
import com.google.firebase.concurrent.r;

import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.application.ViewModelKeysProvider;
import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.utils.AppContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

public abstract class LocaleActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * Volatile so the double-checked locking in b() gives other threads a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.b generatedComponent;
    public boolean injected;
    public final Object componentLock;

    public LocaleActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // ComponentActivity dispatches this during onCreate, so the injected fields are set once
        // super.onCreate has run.
        this.addOnContextAvailableListener(context -> inject());
    }

    public final void setLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        String savedLanguage = PreferenceStore.INSTANCE.getSharedPreferences().getString(r.e(17), "hi");
        // A null result also falls back to "hi"; with nothing stored, the locale becomes new
        // Locale("hi").
        String language = savedLanguage != null ? savedLanguage : "hi";
        Locale locale = new Locale(language);
        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Configuration conf = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(conf, "resources.configuration");

        // API 24 and later set a LocaleList and also replace the process-wide default list; older
        // levels set the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            conf.setLocales(localeList);
        } else {
            conf.locale = locale;
        }

        // From API 25 a new context is created from the changed configuration and wrapped; earlier
        // levels update the existing resources in place and wrap the original context.
        if (Build.VERSION.SDK_INT >= 25) {
            Context ctx = context.createConfigurationContext(conf);
            Intrinsics.checkNotNullExpressionValue(ctx, "context.createConfigurationContext(configuration)");
            context = ctx;
        } else {
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        // Calls super directly, because this class's attachBaseContext routes to setLocale and
        // would recurse.
        super.attachBaseContext(new AppContextWrapper(context));
    }

    @Override
    public final void attachBaseContext(Context context) {
        setLocale(context);
    }

    @Override
    public final Object b() {
        // The unsynchronized check skips locking once the manager exists; the second check inside
        // the lock stops two threads from creating it.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.r(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt injection step: copies the graph's objects into the home screen's fields, once.
     */
    public final void inject() {
        // The flag is set before any cast, so later calls return at once even if a cast below
        // throws.
        if (!injected) {
            injected = true;
            // Requires the component to implement HomeMarker and ViewModelKeysProvider and this
            // activity to be a MainActivity; otherwise a ClassCastException is thrown.
            HomeMarker marker = (HomeMarker) b();
            MainActivity activity = (MainActivity) this;
            SingletonComponentImpl singletonComponent = ((ViewModelKeysProvider) marker).singletonCImpl;
            activity.analytics = (AnalyticsService) singletonComponent.analyticsServiceImplProvider.get();
            activity.googleAnalytics = (AnalyticsService) singletonComponent.googleAnalyticsServiceProvider.get();
            activity.propertyLogger = (SharedPrefs) singletonComponent.provider27.get();
            activity.downloadPreferences = (SharedPrefs) singletonComponent.provider39.get();
            activity.webClient = (WebClient) singletonComponent.webClientProvider.get();
        }
    }

    /**
     * The supplier runs only when DEBUG is loggable, so the message costs nothing otherwise; the
     * tag is this activity's outer class simple name.
     */
    public final void logDebug(Function0 supplier) {
        LogPriority priority = LogPriority.DEBUG;
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(priority)) {
            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), (String) supplier.invoke());
        }
    }

    public final void logError(Exception e) {
        LogPriority priority = LogPriority.ERROR;
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(priority)) {
            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), l.d(e));
        }
    }

    /**
     * Same as logDebug at ERROR priority.
     */
    public final void logErrorLazy(Function0 supplier) {
        LogPriority priority = LogPriority.ERROR;
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(priority)) {
            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), (String) supplier.invoke());
        }
    }
}
