/*
 * Waits, logs a geolocation timeout, then navigates to network location using the IP location from
 * the fragment's nav arguments.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import org.json.JSONObject
import kotlinx.coroutines.delay

internal class SearchTimeoutHandler(
	private val fragment: LocationSearchingFragment
) {
	// After the timeout the IP based location is used instead
	suspend fun handle() {
		// If the calling coroutine is cancelled before this delay ends, no event is logged and no
		// navigation happens.
		delay(12_000L)
		OnboardingTracker.logEvent(fragment.tracker, "ERROR", "GEOLOCATION", JSONObject().put("STATUS", "Timeout expired"), 4)
		val ipLocation = fragment.viewModel.navArgs.userIpLocation
		fragment.navigateTo(LocationSearchingFragmentDirections.networkLocationNavigation(ipLocation))
	}
}
