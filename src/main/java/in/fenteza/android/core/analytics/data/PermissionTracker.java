/*
 * Turns a notification-permission result into an analytics event. onSessionEvent acts only while
 * the isBackgrounded flag from ForegroundTracker is set. It maps granted to ALLOW or DENIED and
 * calls trackEvent with screen PERMISSION and location GLOBAL.
 */
package in.fenteza.android.core.analytics.data;

import com.google.firebase.concurrent.r;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.analytics.domain.ForegroundTracker;

import org.json.JSONObject;

public final class PermissionTracker extends ForegroundTracker {
    public static final int DEFAULT_KIND;
    public final AnalyticsService tracker;

    static {
        DEFAULT_KIND = 0;
    }

    public PermissionTracker(AnalyticsService analyticsService) {
        this.tracker = analyticsService;
    }

    @Override
    public final void onSessionEvent(boolean granted, int i, String value) {
        try {
            // When the flag is false, the result is dropped without an event.
            if (this.isBackgrounded) {
                String status = granted ? "ALLOW" : "DENIED";
                JSONObject eventProp = new JSONObject();
                eventProp.put("TYPE", "NOTIFICATION");
                eventProp.put(r.c(i), value);
                // With AmplitudeAnalyticsTracker, a denial is sent under the event name
                // "DENIED_PERMISSION_GLOBAL".
                this.tracker.trackEvent(status, "PERMISSION", "GLOBAL", eventProp);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
