/*
 * Wraps any exception in a ClientError that carries its message and the exception itself, then
 * emits it.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ClientError
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitException(exception: Exception) =
    emit(ClientError<Nothing>(exception.message, exception))
