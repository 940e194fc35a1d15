/*
 * Emits exactly one LoadingState(true) and returns, with no other side effects. A collector that
 * runs it first sees the loading state before anything else.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class EmitTrueSignalFlow(continuation: kotlin.coroutines.Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: LoadingState<*> = LoadingState<Any>(true)
        collector.emit(state)
    }
}
