/*
 * Wraps one analytics service and sends events through it, with a defaults bitmask deciding the
 * screen name and payload.
 */
package in.fenteza.android.features.onboarding.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

import org.json.JSONObject;

public final class OnboardingTracker {
   public final AnalyticsService tracker;

   public OnboardingTracker(AnalyticsService tracker) {
      this.tracker = tracker;
   }

   // Bit 4 selects the "HOME" screen, bit 8 replaces the data with an empty object
   public static void logEvent(OnboardingTracker onboardingTracker, String category, String action, JSONObject data, int defaults) {
      // With defaults 4 the screen is "HOME" and the data is kept; only bits 4 and 8 are tested,
      // so any other bits have no effect.
      String screen = (defaults & 4) != 0 ? "HOME" : null;
      JSONObject payload = (defaults & 8) != 0 ? new JSONObject() : data;
      onboardingTracker.tracker.trackEvent(category, action, screen, payload);
   }
}
