/*
 * Handles one Result: loading states are skipped, a SuccessState pushes the user's location name
 * into the view model's errors holder, an ApiError has its cause logged at ERROR priority, and
 * anything else is dropped.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.entities.User
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

suspend fun handleMessage(message: Result<*>, viewModel: SellViewModel, coroutineScope: CoroutineScope) {
    if (message !is LoadingState<*>) {
        if (message is SuccessState<*>) {
            // The success payload is cast to User, so any other payload throws; a user without an
            // address hands null to errors.k.
            viewModel.errors.k((message.data as User).address?.locationName)
        } else if (message is ApiError<*>) {
            coroutineScope.logcat(LogPriority.ERROR) { message.cause.asLog() }
        }
    }
}
