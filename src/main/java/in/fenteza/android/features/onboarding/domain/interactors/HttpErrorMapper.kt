package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.HttpError
import `in`.fenteza.android.core.domain.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorMapper(
    private val error: Resource
) {
    /**
     * error must be an HttpError, or the cast throws; emits a new one with the same code, message
     * and cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource>) {
        collector.emit(HttpError(
            (error as HttpError).code,
            error.message,
            error.cause))
    }
}
