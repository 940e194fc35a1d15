/*
 * Re-emits a NetworkError result into the flow as a new NetworkError.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws ClassCastException for any other Result type.
 */
suspend fun FlowCollector<Result<Any>>.emitServerError(resource: Result<Any>) =
    emit(NetworkError((resource as NetworkError).message, resource.throwable))
