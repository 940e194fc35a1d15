/*
 * Suspending flow body that emits exactly one LoadingState(true) to its collector and then
 * returns; the continuation argument is not stored.
 */
package `in`.fenteza.android.core.data.services

import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class InitialLoadingState(continuation: Continuation<*>?) : suspend (FlowCollector<Result<Nothing>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>) {
        collector.emit(LoadingState(true))
    }
}
