/*
 * Flow block that emits a single LoadingState, with loading set to true, into whatever collector
 * runs it.
 */
package `in`.fenteza.android.features.invite.data.repositories

import `in`.fenteza.android.core.domain.utils.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class InviteSuccessLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingState<Any?>(true))
    }
}
