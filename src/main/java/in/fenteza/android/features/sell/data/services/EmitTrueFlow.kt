/*
 * Emits one LoadingState(true) to the collector and completes, doing no other work, so it can open
 * a flow in the loading state.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class EmitTrueFlow : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: LoadingState<*> = LoadingState<Any>(true)
        collector.emit(state)
    }
}
