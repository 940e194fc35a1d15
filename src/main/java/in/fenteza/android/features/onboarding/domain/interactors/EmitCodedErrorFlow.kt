package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws ClassCastException unless resource is a ServerError; code, message and throwable are
 * kept.
 */
suspend fun FlowCollector<Result<Any>>.emitCodedError(resource: Result<Any>) =
    emit(ServerError((resource as ServerError).code, resource.message, resource.throwable))
