/*
 * Turns each upload Result into view-model events. Loading states are ignored. A success posts the
 * fallback name paired with the result data to successEvents. An ApiError is logged, its uri is
 * dropped from activeUploads, and the name is posted with a one-line error text to failureEvents.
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

class UploadResultHandler(
    private val viewModel: MediaProcessorViewModel,
    private val fallbackName: String,
    private val scope: CoroutineScope,
    private val uri: Uri
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        when (result) {
            is LoadingState -> {}
            is SuccessState -> viewModel.successEvents.postValue(fallbackName to result.data)
            is ApiError -> {
                scope.logcat(LogPriority.ERROR) { result.cause.asLog() }
                viewModel.activeUploads.remove(uri)
                // Newlines in the stack trace are replaced by "; " so the failure text fits on a
                // single line.
                viewModel.failureEvents.postValue(fallbackName to result.cause.asLog().replace("\n", "; "))
            }
        }
    }
}
