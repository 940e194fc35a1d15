/*
 * Runs the view model's repository location flow, built from LocationFlowBody and collected
 * together with LocationFlowStart, ResultFlowGuard and ResultFlowFinalizer. Each ApiError it emits
 * is logged at error priority, and every other result is dropped. load suspends until the flow
 * completes.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.core.data.repositories.ResultFlowFinalizer
import `in`.fenteza.android.core.data.repositories.ResultFlowGuard
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.features.onboarding.data.repositories.LocationFlowBody
import `in`.fenteza.android.features.onboarding.data.repositories.LocationFlowStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class LocationLoadCollector(private val viewModel: LocationSearchingViewModel) {
    suspend fun load(scope: CoroutineScope) {
        val repository = viewModel.repository
        val dispatcher = repository.dispatcher
        // flowOn puts the body's upstream work on the repository's dispatcher, and
        // LocationFlowBody is handed that same dispatcher.
        val source = kotlinx.coroutines.flow.f(LocationFlowBody(dispatcher, null, repository))
            .flowOn(dispatcher)
        kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(LocationFlowStart(null), source),
                ResultFlowGuard(10, null)
            ),
            ResultFlowFinalizer(10, null)
        ).collect { result ->
            if (result is ApiError) logError(scope, result)
        }
    }

    private fun logError(scope: CoroutineScope, result: ApiError) {
        // logcat is called as an extension on the scope, so the log tag comes from the scope's
        // class.
        scope.logcat(LogPriority.ERROR) { result.cause.asLog() }
    }

}
