/*
 * Sends screen-level analytics events through the first of three held analytics services, with a
 * defaults bitmask choosing the screen name and whether the caller's data is kept.
 */
package in.fenteza.android.features.onboarding.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

import org.json.JSONObject;

public final class OnboardingScreenTracker {
   public final AnalyticsService tracker;
   public final AnalyticsService secondaryTracker;
   public final AnalyticsService tertiaryTracker;

   public OnboardingScreenTracker(AnalyticsService tracker, AnalyticsService secondaryTracker, AnalyticsService tertiaryTracker) {
      this.tracker = tracker;
      this.secondaryTracker = secondaryTracker;
      this.tertiaryTracker = tertiaryTracker;
   }

   // Bit 4 selects the "HOME" screen, bit 8 replaces the data with an empty object
   public static void logEvent(OnboardingScreenTracker screenTracker, String category, String action, JSONObject data, int defaults) {
      // Example: defaults 12 sets both bits, so the event goes out with screen "HOME" and an empty
      // JSON object, whatever data was passed; defaults 0 sends a null screen and the data as
      // given.
      String screen = (defaults & 4) != 0 ? "HOME" : null;
      JSONObject payload = (defaults & 8) != 0 ? new JSONObject() : data;
      screenTracker.tracker.trackEvent(category, action, screen, payload);
   }
}
