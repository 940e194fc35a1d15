/*
 * Collects the view model's location interactor flow and passes each result to a
 * LocationPermissionStateUpdater, which stores it in the view model's location LiveData.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.collectLatest

internal class LocationPermissionObserver(
	viewModel: LocationPermissionViewModel
) {
	val viewModel: LocationPermissionViewModel = viewModel
	
	suspend fun observe() {
		viewModel.locationInteractor()
			.collectLatest { LocationPermissionStateUpdater(viewModel)(it as Result<*>) }
	}
}
