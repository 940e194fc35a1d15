package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorMapper(
    private val error: Result
) {
    /**
     * error must be an ServerError, or the cast throws; emits a new one with the same code, message
     * and cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        collector.emit(ServerError(
            (error as ServerError).code,
            error.message,
            error.cause))
    }
}
