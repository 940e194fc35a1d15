/*
 * A flow block that emits one LoadingState constructed with true to the collector that invokes it.
 */
package `in`.fenteza.android.features.verification.data.service

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class EmitDoneFlow : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingState<Any?>(true))
    }
}
