/*
 * Handles a value passed in by an observer, choosing by mode: mode 0 logs the cause of an ApiError
 * and ignores any other value, while every other mode reads the value as the permission answer.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import org.json.JSONObject
import `in`.fenteza.android.core.domain.utils.ApiError
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal class LocationPermissionResultHandler(
	private val fragment: LocationPermissionFragment,
	private val mode: Int
) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		when (mode) {
			// Mode 0 logs a failed result, every other mode handles the permission answer
			0 -> if (value is ApiError<*>) {
				fragment.logcat(LogPriority.ERROR) { value.cause.asLog() }
			}
			else -> when (value as Boolean) {
				true -> {
					OnboardingTracker.logEvent(fragment.tracker, "ALLOW", "GEOLOCATION", null, 12)
					fragment.requestLocation()
				}
				false -> {
					fragment.tracker.tracker.trackEvent(
						"DENIED",
						"PERMISSION",
						"GLOBAL",
						JSONObject().put("TYPE", "GPS")
					)
					fragment.navigateToFailure()
				}
			}
		}
	}
}
