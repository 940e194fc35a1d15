package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.ServerError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Precondition: result must be a ServerError; code, message and cause carry over.
 */
suspend fun FlowCollector<Any?>.emitCodedFailure(result: Result<*>) =
    emit((result as ServerError).run { ServerError<Any>(code, message, cause) })
