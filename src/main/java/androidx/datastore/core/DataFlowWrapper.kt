package androidx.datastore.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * In mode 0 each received [State] is turned into its data for [downstream], or into the error it
 * carries; in any other mode each received flow is collected into [downstream].
 */
class DataFlowWrapper<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    suspend fun emitFrom(flow: Flow<T>) {
        downstream.emitAll(flow)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // In mode 0 every value must be a State; anything else fails the cast. Only data
            // reaches downstream, and every other state ends collection by throwing.
            when (val state = value as State<*>) {
                is ReadException<*> -> throw state.readException
                is Final<*> -> throw state.throwable
                is Data<*> -> downstream.emit(state.value as T)
                is Uninitialized -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Without this return a state would fall through and be cast to a flow.
            return
        }
        // Items of the received flow are forwarded in order.
        emitFrom(value as Flow<T>)
    }
}
