package in.fenteza.android.core.analytics.data;

import android.util.Log;

import com.facebook.appevents.codeless.i;
import com.facebook.appevents.l;
import com.facebook.appevents.r;
import com.facebook.z;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

/**
 * One class serves two backends. Kind 0 wraps the logger from the first constructor and kind 1
 * wraps FirebaseAnalytics. Kind is fixed at construction and picks the behaviour of every method.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsService {
    public final Object delegate;
    public final int kind;

    public FirebaseAnalyticsTracker(l logger) {
        this.kind = 0;
        this.delegate = logger;
    }

    @Override
    public final void reset() {
        int kind = this.kind;
        Object obj = this.delegate;
        // Only the Firebase kind clears data; kind 0 does nothing.
        switch (kind) {
            default:
                return;
            case 1:
                ((FirebaseAnalytics) obj).resetAnalyticsData();
                return;
        }
    }

    @Override
    public final void setUserId2(String userID) {
        switch (this.kind) {
            case 0:
                io.sentry.transport.b.n(userID, "userID");
                // Static reads force class initialization
                z loggerInit = l.b;
                ReentrantReadWriteLock storeLock = com.facebook.appevents.d.a;
                // If the store was not initialised, it is initialised here, before the user id is
                // queued.
                if (!com.facebook.appevents.d.c) {
                    Log.w("d", "initStore should have been called before calling setUserID");
                    com.facebook.appevents.d.a();
                }
                z userDataInit = r.b;
                // The user id is applied on an executor, so it may not be in effect yet when this
                // method returns.
                z.s().execute(new com.facebook.appevents.c(userID, 0));
                return;
            default:
                io.sentry.transport.b.n(userID, "userID");
                ((FirebaseAnalytics) this.delegate).setUserId(userID);
                return;
        }
    }

    @Override
    public final void setUserProperty2(String name, String property) {
        // Kind 0 checks its arguments and then ignores the property.
        switch (this.kind) {
            case 0:
                io.sentry.transport.b.n(name, "name");
                io.sentry.transport.b.n(property, "property");
                return;
            default:
                io.sentry.transport.b.n(name, "name");
                io.sentry.transport.b.n(property, "property");
                ((FirebaseAnalytics) this.delegate).setUserProperty(name, property);
                return;
        }
    }

    @Override
    public final void setUserProperties(String eventType, JSONObject eventProp) {
        int kind = this.kind;
        Object obj = this.delegate;
        switch (kind) {
            case 0:
                io.sentry.transport.b.n(eventType, "eventType");
                io.sentry.transport.b.n(eventProp, "eventProp");
                ((l) obj).a.d(eventType, i.w(eventProp));
                return;
            default:
                io.sentry.transport.b.n(eventType, "eventType");
                io.sentry.transport.b.n(eventProp, "eventProp");
                ((FirebaseAnalytics) obj).logEvent(eventType, i.w(eventProp));
                return;
        }
    }

    @Override
    public final void trackEvent(String action, String screenName, String location, JSONObject eventProp) {
        // Neither kind sends anything from trackEvent. Events reach these backends only through
        // setUserProperties.
        switch (this.kind) {
            case 0:
                io.sentry.transport.b.n(action, "action");
                io.sentry.transport.b.n(screenName, "screenName");
                io.sentry.transport.b.n(eventProp, "eventProp");
                return;
            default:
                io.sentry.transport.b.n(action, "action");
                io.sentry.transport.b.n(screenName, "screenName");
                io.sentry.transport.b.n(eventProp, "eventProp");
                return;
        }
    }

    @Override
    public final void flush() {}

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        this.kind = 1;
        this.delegate = firebaseAnalytics;
    }
}
