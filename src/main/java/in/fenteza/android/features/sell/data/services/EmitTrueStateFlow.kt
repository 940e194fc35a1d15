/*
 * Emits one LoadingState(true) and ends, touching no repository or state, so it works as a plain
 * loading-start step for a flow.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class EmitTrueStateFlow : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: LoadingState<*> = LoadingState<Any>(true)
        collector.emit(state)
    }
}
