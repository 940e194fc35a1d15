/*
 * Sends a single LoadingState(true) to the collector and finishes; it has no inputs and does
 * nothing else, marking loading as started.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class EmitTrueMarkerFlow : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: LoadingState<*> = LoadingState<Any>(true)
        collector.emit(state)
    }
}
