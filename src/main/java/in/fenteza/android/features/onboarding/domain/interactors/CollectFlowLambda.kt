/*
 * Re-emits a loading result into the given collector as a fresh LoadingState that keeps only its
 * isLoading flag.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(
    private val result: Result<*>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // The cast throws unless result is a LoadingState.
        collector.emit(LoadingState<Nothing>((result as LoadingState<*>).isLoading))
    }
}
