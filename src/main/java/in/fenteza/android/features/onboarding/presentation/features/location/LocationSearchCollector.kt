package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Result

class LocationSearchCollector(
    private val viewModel: LocationSearchingViewModel,
    private val query: String
) {
    suspend fun search() {
        viewModel.geoInteractor(query).collect {
            // Forwards each result in order, after the distance check; returns only after the flow
            // completes.
            UserDistanceHandler(viewModel)(it as Result<*>)
            viewModel.mutableState.value = it
        }
    }
}
