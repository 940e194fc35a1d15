package `in`.fenteza.android.core.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Error handler for a flow: waits briefly, then emits a non-loading state.
private suspend fun FlowCollector<LoadingState>.delayedEmit(it: Throwable) {
    // Cancellation during this one-millisecond wait skips the emit.
    delay(1)
    // The throwable is never read; every error emits this state.
    emit(LoadingState(false))
}
