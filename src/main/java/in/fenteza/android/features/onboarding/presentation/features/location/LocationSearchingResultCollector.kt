package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Result

internal class LocationSearchingResultCollector(
	private val viewModel: LocationSearchingViewModel
) : (Result<*>) -> Unit {
	
	override fun invoke(data: Result<*>) {
		// Each result, success or error, is published as it is without mapping, after the distance
		// check.
		UserDistanceHandler(viewModel)(data)
		viewModel.mutableState.value = data
	}
}
