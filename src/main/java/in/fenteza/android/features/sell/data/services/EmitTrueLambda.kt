package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state to the collector.
 */
suspend fun EmitTrueLambda(collector: FlowCollector<Any?>) {
    // Only a true loading flag is emitted; nothing here clears it.
    collector.emit(LoadingState<Any>(true))
}
