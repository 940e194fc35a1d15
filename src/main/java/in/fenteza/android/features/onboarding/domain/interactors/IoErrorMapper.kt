package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class IoErrorMapper(
    private val error: Resource
) {
    /**
     * error must be a NetworkError, or the cast throws; emits a new one with the same message and
     * cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource>) {
        collector.emit(NetworkError(
            (error as NetworkError).message,
            error.cause))
    }
}
