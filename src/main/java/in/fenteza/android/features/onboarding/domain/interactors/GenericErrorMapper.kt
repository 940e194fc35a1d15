package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.ClientError
import kotlinx.coroutines.flow.FlowCollector

class GenericErrorMapper(private val error: Result) {
    /**
     * error must be an ClientError, or the cast throws; emits a new one with the same message and
     * cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Result>) = collector.emit(ClientError((error as ClientError).message, error.cause))
}
