/*
 * Reports a caught exception to the flow as a ClientError.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both the message and the exception itself are kept.
 */
suspend fun FlowCollector<Result<Any>>.emitException(exception: Exception) =
    emit(ClientError(exception.message, exception))
