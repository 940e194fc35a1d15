/*
 * Holds a single analytics service, set once in the constructor and exposed as a public final
 * field.
 */
package in.fenteza.android.features.onboarding.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;

public final class OnboardingTrackerHolder {
   public final AnalyticsService tracker;

   public OnboardingTrackerHolder(AnalyticsService tracker) {
      this.tracker = tracker;
   }
}
