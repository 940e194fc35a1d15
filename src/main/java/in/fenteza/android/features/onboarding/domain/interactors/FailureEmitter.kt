/*
 * Requires a ClientError and emits a new ClientError with the same message and throwable; any
 * other Result fails the cast.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitFailure(result: Result<*>) =
    emit((result as ClientError).run { ClientError<Any>(message, throwable) })
