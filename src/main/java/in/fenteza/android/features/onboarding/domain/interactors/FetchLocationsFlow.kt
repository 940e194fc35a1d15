package `in`.fenteza.android.features.onboarding.domain.interactors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class FetchLocationsFlow(private val locator: AutoSuggestUseCase) {
    // Collects the service's flow through the use case's mapping, discarding the values
    suspend operator fun invoke(scope: CoroutineScope) {
        val locations = locator.service.observe()
        // Suspends until the service's flow completes. Mode 0 pairs with AutoSuggestUseCase, as in
        // MappingFlow.
        MappedResourceFlow(locations, locator, 0).collect()
    }
}
