/*
 * A suspend callback that logs the cause of an ApiError result at error priority against the given
 * coroutine scope, and ignores every other result.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class ResourceErrorLogger(private val scope: CoroutineScope) : suspend (Result<*>) -> Unit {

    override suspend fun invoke(resource: Result<*>) {
        if (resource is ApiError) {
            scope.logcat(LogPriority.ERROR) { resource.cause.asLog() }
        }
    }

}
