package `in`.fenteza.android.features.onboarding.presentation.features.location

class LocationSearchCollector(
    private val viewModel: LocationSearchingViewModel,
    private val query: String
) {
    suspend fun search() {
        viewModel.geoInteractor.lookupUser(query).collect {
            // Forwards each result in order; returns only after the flow completes.
            viewModel.mutableState.k(it)
        }
    }
}
