package in.fenteza.android.features.onboarding.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.analytics.domain.ForegroundTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingErrorTracker {
    public boolean reported;
    public final AnalyticsService tracker;
    public final ForegroundTracker foregroundTracker;
    public final AnalyticsService secondaryTracker;
    public final AnalyticsService tertiaryTracker;

    public OnboardingErrorTracker(AnalyticsService tracker, ForegroundTracker foregroundTracker, AnalyticsService secondaryTracker, AnalyticsService tertiaryTracker) {
        this.tracker = tracker;
        this.foregroundTracker = foregroundTracker;
        this.secondaryTracker = secondaryTracker;
        this.tertiaryTracker = tertiaryTracker;
    }

    // Bit 4 selects the "HOME" screen, bit 8 replaces the data with an empty object
    public static void logEvent(OnboardingErrorTracker errorTracker, String category, String action, JSONObject data, int defaults) {
        String screen = (defaults & 4) != 0 ? "HOME" : null;
        JSONObject payload = (defaults & 8) != 0 ? new JSONObject() : data;
        errorTracker.tracker.trackEvent(category, action, screen, payload);
    }

    /**
     * JSONException from put is declared and reaches the caller. The TYPE value names the reason:
     * 1 is no usable advertising id, 2 is ad tracking limited by the user.
     */
    public final void reportAutoLoginError(int reason) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("TYPE", reason == 2 ? "LIMIT_AD_TRACKING" : "NO_AD_ID");
        // Defaults 4 gives screen "HOME" and keeps data as built.
        logEvent(this, "ERROR", "AUTOLOGIN", data, 4);
    }

    /**
     * Sends the same event shape as reportAutoLoginError but declares no exception. Any Throwable,
     * including JSONException from put, is rethrown unchanged.
     */
    public final void reportTruecallerError(String type) {
        try {
            JSONObject data = new JSONObject();
            data.put("TYPE", type);
            logEvent(this, "ERROR", "TRUECALLER", data, 4);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes. It only tells the compiler
            // that the catch block ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
