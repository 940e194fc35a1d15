package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/** Emits the loading state. */
internal class EmitTrueFlowC : suspend (FlowCollector<LoadingState>) -> Unit {
	/**
	 * Emits a single LoadingState(true) and completes; it never emits false.
	 */
	override suspend operator fun invoke(collector : FlowCollector<LoadingState>) = collector.emit(LoadingState(true))
}
