/*
 * Emits LoadingState(true) once into the supplied collector and returns. It holds no state, so a
 * new instance behaves the same as a shared one.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/** Emits the loading state. */
internal class EmitTrueFlowD : suspend (FlowCollector<Result<Nothing>>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<Result<Nothing>>) = collector.emit(LoadingState(true))
}
