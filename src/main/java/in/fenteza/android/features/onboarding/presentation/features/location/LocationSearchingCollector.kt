/*
 * Fetches a location for the given point and source through the view model's interactor and hands
 * each emitted result to LocationSearchingResultCollector, which checks distance and publishes it
 * as state.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.collectLatest

internal class LocationSearchingCollector(
	val viewModel: LocationSearchingViewModel,
	val locationInfo: GeoPoint,
	val locationType: LocationSource
) {
	suspend fun collect() {
		viewModel.locationInteractor.fetchLocation(Pair(locationInfo, locationType))
			.collectLatest { LocationSearchingResultCollector(viewModel)(it as Result<*>) }
	}
}
