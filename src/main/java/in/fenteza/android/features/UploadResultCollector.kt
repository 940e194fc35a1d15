/*
 * Routes one Result from an upload into the view model's streams. A success posts its data under
 * the request id. An API error logs the cause and posts a one-line failure message. Loading and
 * any other state are ignored.
 */
package `in`.fenteza.android.features

import android.net.Uri
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

fun collectUploadResult(
    model: MediaProcessorViewModel,
    requestId: String,
    scope: CoroutineScope,
    uri: Uri,
    result: Result<Any>
) {
    when (result) {
        is LoadingState -> Unit

        is SuccessState -> {
            model.successEvents.postValue(
                Pair(
                    requestId,
                    result.data
                )
            )
        }

        is ApiError -> {
            scope.logcat(LogPriority.ERROR) { result.cause.asLog() }
            // An error drops the URI from activeUploads before the failure event is posted.
            model.activeUploads.remove(uri)
            // Newlines in the logged cause become "; ", e.g. "IOException: x\n\tat A" becomes
            // "IOException: x; \tat A", keeping the message on one line.
            model.failureEvents.postValue(
                Pair(
                    requestId,
                    result.cause.asLog().replace("\n", "; ")
                )
            )
        }

        else -> Unit
    }
}
