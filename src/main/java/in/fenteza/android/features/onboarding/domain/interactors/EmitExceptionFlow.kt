package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps any exception as a ClientError; its message may be null.
 */
suspend fun FlowCollector<Resource<Any>>.emitException(exception: Exception) =
    emit(ClientError(exception.message, exception))
