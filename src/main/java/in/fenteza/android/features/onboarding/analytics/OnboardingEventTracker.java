/*
 * Forwards onboarding analytics events to the primary analytics service with the screen always set
 * to "HOME"; the other two services are held as final fields set once in the constructor.
 */
package in.fenteza.android.features.onboarding.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

import org.json.JSONObject;

public final class OnboardingEventTracker {
   public final AnalyticsService primaryTracker;
   public final AnalyticsService secondaryTracker;
   public final AnalyticsService tertiaryTracker;

   public OnboardingEventTracker(AnalyticsService primaryTracker, AnalyticsService secondaryTracker, AnalyticsService tertiaryTracker) {
      this.primaryTracker = primaryTracker;
      this.secondaryTracker = secondaryTracker;
      this.tertiaryTracker = tertiaryTracker;
   }

   /**
    * Static helper that takes the tracker instance; category, action and data pass to trackEvent
    * unchanged.
    */
   public static void logEvent(OnboardingEventTracker tracker, String category, String action, JSONObject data) {
      tracker.primaryTracker.trackEvent(category, action, "HOME", data);
   }
}
