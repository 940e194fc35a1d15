/*
 * Requires a NetworkError and emits a new NetworkError with the same message and throwable; any
 * other Result fails the cast.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitErrorState(result: Result<*>) =
    emit((result as NetworkError).run { NetworkError<Any>(message, throwable) })
