/*
 * Re-emits a ClientError result into the flow as a new ClientError.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws ClassCastException unless resource is a ClientError; message and throwable are kept.
 */
suspend fun FlowCollector<Result<Any>>.emitClientError(resource: Result<Any>) =
    emit(ClientError((resource as ClientError).message, resource.throwable))
