/*
 * Adapts one of two analytics backends, chosen by constructor. Kind 0 wraps the Facebook
 * AppEventsLogger and kind 1 wraps FirebaseAnalytics; every method switches on kind and casts
 * delegate. Only setUserId2 and setUserProperties reach the backend for both kinds.
 * setUserProperty2 and reset act only for Firebase, while trackEvent and flush do nothing beyond
 * null checks.
 */
package in.fenteza.android.core.analytics.data;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.codeless.i;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

import org.json.JSONObject;

public final class FirebaseAnalyticsTracker implements AnalyticsService {
    /**
     * Holds an AppEventsLogger when kind is 0 and a FirebaseAnalytics when kind is 1; the casts
     * below rely on that pairing.
     */
    public final Object delegate;
    public final int kind;

    public FirebaseAnalyticsTracker(AppEventsLogger logger) {
        this.kind = 0;
        this.delegate = logger;
    }

    @Override
    public final void reset() {
        int kind = this.kind;
        Object delegate = this.delegate;
        // Kind 0 falls into default, so resetting the Facebook logger is a no-op.
        switch (kind) {
            default:
                return;
            case 1:
                ((FirebaseAnalytics) delegate).resetAnalyticsData();
                return;
        }
    }

    @Override
    public final void setUserId2(String userID) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userID, "userID");
                // A static call, so the delegate logger is not used here.
                AppEventsLogger.setUserID(userID);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userID, "userID");
                ((FirebaseAnalytics) this.delegate).setUserId(userID);
                return;
        }
    }

    @Override
    public final void setUserProperty2(String name, String property) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
                // For kind 0 the property is checked and then dropped.
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
                ((FirebaseAnalytics) this.delegate).setUserProperty(name, property);
                return;
        }
    }

    @Override
    public final void setUserProperties(String eventType, JSONObject eventProp) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "eventType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventProp, "eventProp");
                ((AppEventsLogger) delegate).logEvent(eventType, i.w(eventProp));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "eventType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventProp, "eventProp");
                ((FirebaseAnalytics) delegate).logEvent(eventType, i.w(eventProp));
                return;
        }
    }

    @Override
    public final void trackEvent(String action, String screenName, String location, JSONObject eventProp) {
        // Neither branch forwards the event, so enrichment must happen in a caller or another
        // tracker.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenName, "screenName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventProp, "eventProp");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenName, "screenName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventProp, "eventProp");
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
