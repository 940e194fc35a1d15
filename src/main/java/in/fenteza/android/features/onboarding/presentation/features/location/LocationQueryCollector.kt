/*
 * Collects the place-detail flow for the query and writes each emission, in order, into the view
 * model's state; fetch returns once that flow completes.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.domain.utils.Result

class LocationQueryCollector(
    private val viewModel: LocationSearchingViewModel,
    private val query: String
) {
    suspend fun fetch() {
        viewModel.locationInteractor.fetchPlaceDetail(query).collect {
            viewModel.mutableState.value = it as Result<*>
        }
    }
}
