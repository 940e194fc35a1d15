package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Resource
import `in`.fenteza.android.core.domain.utils.UnknownError
import kotlinx.coroutines.flow.FlowCollector

class GenericErrorMapper(private val error: Resource) {
    /**
     * error must be an UnknownError, or the cast throws; emits a new one with the same message and
     * cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource>) = collector.emit(UnknownError((error as UnknownError).message, error.cause))
}
