package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.camera.video.internal.d
import kotlinx.coroutines.delay

internal class SearchTimeoutHandler(
	private val fragment: LocationSearchingFragment
) {
	// After the timeout the IP based location is used instead
	suspend fun handle() {
		// 12_000 ms is 12 seconds; cancelling the calling coroutine before then skips the IP
		// fallback.
		delay(12_000L)
		fragment.tracker.trackUi(
			type = "ERROR",
			elem = "GEOLOCATION",
			state = d.p("STATUS", "Timeout expired")
		)
		val ipLocation = fragment.viewModel.ipLocationProvider.getIpLocation()
		fragment.onIpLocation(SearchTimeoutHandlerResult(ipLocation))
	}
}
