/*
 * Collects each Result from a flow and logs only an ApiError's cause at error priority, tagged by
 * the given scope. Every other result is ignored and nothing is passed on.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import kotlinx.coroutines.CoroutineScope

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.Result

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class ErrorLoggingCollector(
    private val scope: CoroutineScope
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>): Unit {
        if (value is ApiError) {
            scope.logcat(LogPriority.ERROR) { value.cause.asLog() }
        }
        return Unit
    }
}
