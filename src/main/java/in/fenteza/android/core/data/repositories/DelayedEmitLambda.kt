package `in`.fenteza.android.core.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Completion handler for a flow: waits briefly, then emits a non-loading state. Every kind does
// the same.
class DelayedEmitLambda(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Result<Nothing>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Nothing>>, it: Throwable?) {
        // Cancellation during this one-millisecond wait skips the emit.
        delay(1)
        // The throwable is never read; every completion emits this state.
        collector.emit(LoadingState(false))
    }
}
