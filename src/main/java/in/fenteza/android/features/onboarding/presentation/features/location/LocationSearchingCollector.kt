package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.work.impl.model.k
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import kotlinx.coroutines.flow.collectLatest

internal class LocationSearchingCollector(
	val viewModel: LocationSearchingViewModel,
	val locationInfo: GeoPoint,
	val locationType: LocationSource
) {
	suspend fun collect() {
		// Point and source are combined into one request; every result goes to locationResult.
		viewModel.locationInteractor.fetchLocation(k(locationInfo, locationType))
			.collectLatest(LocationSearchingResultCollector(viewModel)::invoke)
	}
}
