/*
 * Sends analytics to Amplitude. trackEvent adds shared fields to the caller's JSONObject: app
 * version, cookie-derived user data, login state, stored query params and fixed platform tags. It
 * then builds the event name "action_screen_location" and passes both to setUserProperties, which
 * logs the payload in debuggable builds and sends it with logEvent. flush, called from the
 * constructor, builds an Identify of user properties and requests the Firebase messaging token.
 * The token task's success, failure and cancel listeners then handle the Identify. webSession is
 * cast to WebCookieStore on every cookie read, so any other WebClient throws ClassCastException.
 */
package in.fenteza.android.core.analytics.data;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import androidx.lifecycle.a1;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Identify;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.web.AuthTokenStore;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.sharedpref.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AmplitudeAnalyticsTracker implements AnalyticsService {
    public final String appVersion;
    public final Application application;
    public final AmplitudeClient amplitude;
    public final boolean debugBuild;
    public final SharedPrefs sharedPrefs;
    public final WebClient webSession;
    public final AuthTokenStore webData;

    public AmplitudeAnalyticsTracker(AmplitudeClient session, WebClient webClient, AuthTokenStore authTokenStore, SharedPrefs sharedPrefs2, Application context) {
        try {
            this.amplitude = session;
            this.webSession = webClient;
            this.webData = authTokenStore;
            this.sharedPrefs = sharedPrefs2;
            this.application = context;
            // versionName may be null; trackEvent replaces a null with "NA", but flush passes it
            // as is. A lookup failure is rethrown unchecked through sneakyThrow.
            this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // When FLAG_DEBUGGABLE is set, setUserProperties also writes each payload to the
            // debug log.
            this.debugBuild = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Runs last because it reads appVersion, webSession and application, which must
            // already be assigned.
            flush();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void trackEvent(String action, String screenName, String location, JSONObject eventProp) {
        try {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(screenName, "screenName");
            Intrinsics.checkNotNullParameter(eventProp, "eventProp");
            // Writes into the caller's object, overwriting any existing keys of the same name.
            eventProp.put("ACTION", action);
            eventProp.put("SCREEN_NAME", screenName);
            // With org.json, a null location removes the LOCATION key instead of storing a null.
            eventProp.put("LOCATION", location);
            String version = this.appVersion;
            if (version == null) {
                version = "NA";
            }
            eventProp.put("APPVERSION", version);
            WebClient webClient = this.webSession;
            Object bucketId = ((WebCookieStore) webClient).getBucketId();
            if (bucketId == null) {
                bucketId = "NA";
            }
            eventProp.put("BUCKETID", bucketId);
            String language = ((WebCookieStore) webClient).getCookie("lang");
            if (language == null) {
                language = "NA";
            }
            eventProp.put("LANGUAGE", language);
            String userName = ((WebCookieStore) webClient).getUserName();
            if (userName == null) {
                userName = "NA";
            }
            eventProp.put("USERNAME", userName);
            String userPhone = ((WebCookieStore) webClient).getUserPhone();
            if (userPhone == null) {
                userPhone = "NA";
            }
            eventProp.put("USERPHONE", userPhone);
            // Login state depends only on whether the auth store's cookie store holds an
            // accessToken cookie.
            boolean loggedIn = ((WebCookieStore) this.webData.store).getCookie("accessToken") != null;
            eventProp.put("LOGIN", loggedIn ? "YES" : "NO");
            eventProp.put("QPARAMS", this.sharedPrefs.getStringOrDefault("QPARAMS", "NA"));
            eventProp.put("PLATFORM", "android");
            eventProp.put("BASE", "NATIVE");
            // Event name example: action "CLICK", screen "HOME", location null gives
            // "CLICK_HOME_NA".
            StringBuilder sb = new StringBuilder();
            sb.append(action);
            sb.append('_');
            sb.append(screenName);
            String suffix = location;
            sb.append('_');
            if (location == null) {
                suffix = "NA";
            }
            sb.append(suffix);
            setUserProperties(sb.toString(), eventProp);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            Identify identify = new Identify();
            identify.set("appVersion", this.appVersion);
            identify.set("userPlatform", "android");
            WebClient webClient = this.webSession;
            identify.set("userDistrict", ((WebCookieStore) webClient).getCookie("district"));
            identify.set("apiVersion", String.valueOf(Build.VERSION.SDK_INT));
            identify.set("userLocationByIp", ((WebCookieStore) webClient).getCookie("ipLocation"));
            // String.valueOf turns a null bucket id into the text "null", unlike trackEvent, which
            // uses "NA".
            identify.set("bucketId", String.valueOf(((WebCookieStore) webClient).getBucketId()));
            Application application = this.application;
            // getLongVersionCode exists only from API 28; older devices fall back to the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                identify.set("buildNumber", application.getPackageManager().getPackageInfo(application.getPackageName(), 0).getLongVersionCode());
            } else {
                identify.set("buildNumber", application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode);
            }
            // The token arrives asynchronously. On success, a1 (given this tracker and the
            // Identify) is invoked through TaskSuccessListener kind 0. Failure and cancellation
            // send the Identify directly.
            Task<String> token = FirebaseMessaging.getInstance().getToken();
            a1 lifecycleCallback = new a1(6, this, identify);
            token.addOnSuccessListener(new TaskSuccessListener(0, lifecycleCallback)).addOnFailureListener(new IdentifyFailureListener(this, identify)).addOnCanceledListener(new IdentifyCancelListener(this, identify));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void setUserProperties(String eventType, JSONObject eventProp) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(eventProp, "eventProp");
        if (this.debugBuild) {
            logcat.LogPriority level = logcat.LogPriority.DEBUG;
            logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(level)) {
                String tag = logcat.LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                String eventJson = eventProp.toString();
                logger.log(level, tag, eventJson);
            }
        }
        JSONObject properties = null;
        // An empty object is sent as null properties rather than as an empty JSON object.
        if (eventProp.length() >= 1) {
            properties = eventProp;
        }
        this.amplitude.logEvent(eventType, properties);
    }

    @Override
    public final void setUserProperty2(String name, String property) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(property, "property");
            JSONObject userProperties = new JSONObject();
            userProperties.put(name, property);
            // Amplitude skips empty input and a session that is not initialised.
            this.amplitude.setUserProperties(userProperties);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void setUserId2(String userID) {
        Intrinsics.checkNotNullParameter(userID, "userID");
        AmplitudeClient session = this.amplitude;
        // If the session is not initialised, Amplitude drops the user id without an error.
        session.setUserId(userID);
    }

    @Override
    public final void reset() {
        AmplitudeClient session = this.amplitude;
        // $clearAll is the only operation of this identify.
        Identify identify = new Identify().clearAll();
        session.identify(identify);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets a
        // checked exception escape without a throws clause. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
