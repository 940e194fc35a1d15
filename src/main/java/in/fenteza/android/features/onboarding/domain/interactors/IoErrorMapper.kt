/*
 * Emits a copy of the held NetworkError, with the same message and cause, to the given collector;
 * any other Result type makes the cast throw.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

class IoErrorMapper(
    private val error: Result
) {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        collector.emit(NetworkError(
            (error as NetworkError).message,
            error.cause))
    }
}
