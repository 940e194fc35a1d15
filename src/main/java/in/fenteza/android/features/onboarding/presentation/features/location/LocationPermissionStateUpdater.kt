/*
 * Maps each interactor result with Result.map and assigns the outcome to
 * viewModel.locationLiveData, replacing whatever value it held before.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.datastore.core.r
import `in`.fenteza.android.core.domain.utils.Result

internal class LocationPermissionStateUpdater(
	viewModel: LocationPermissionViewModel
) : (Result<*>) -> Unit {
	private val viewModel: LocationPermissionViewModel = viewModel
	override fun invoke(data: Result<*>) {
		viewModel.locationLiveData.value = data.map(r(viewModel, 11))
	}
}
