package androidx.datastore.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

/**
 * Body of the store's data flow: asks for a read unless the store already holds data, then emits
 * the store's data, skipping the state that was current when collection began.
 */
internal class DataStoreCollector<T>(private val store: DataStoreImpl<T>) :
    suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        val current = store.downstreamFlow.value
        // A read is requested only when the store holds no data yet.
        if (current !is Data<*>) {
            store.readActor.offer(ReadMessage(current))
        }
        // dropWhile stops testing after the first state that passes, so later states are all
        // emitted, even this same instance.
        val filter = StateMatchFilter(current)
        collector.emitAll(
            StateValueFlow(store.downstreamFlow.dropWhile(filter::matches), 0)
        )
    }
}
