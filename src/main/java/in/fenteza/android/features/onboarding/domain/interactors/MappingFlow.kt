package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each resource to [upstream], mapped by the use case held in [mapper];
 * [mode] tells which use case [mapper] is.
 */
class MappingFlow(private val upstream: FlowCollector<Any?>,
                  private val mapper: Any,
              private val mode: Int
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(
            when(mode) {
                // mode must match the mapper's type: 0 AutoSuggest, 1 LocationSearch, 2
                // LocationSelection, any other LocationConfirmation. A mismatch, or a non-Result
                // value, throws ClassCastException.
                0 ->  (value as Result).map((mapper as AutoSuggestUseCase)::transform)
                1 ->  (value as Result).map((mapper as LocationSearchUseCase)::transform)
                2 ->  (value as Result).map((mapper as LocationSelectionUseCase)::transform)
                else ->  (value as Result).map((mapper as LocationConfirmationUseCase)::transform)
            }
        )
    }
}
