/*
 * Collects upload results for one named request and turns each final outcome into a view-model
 * event. Only the error path removes the Uri from queuedUri. The success path posts the result's
 * data under the same name.
 */
package `in`.fenteza.android.features

import android.net.Uri
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

class UploadStatusCollector(
    private val viewModel: MediaProcessorViewModel,
    private val name: String,
    private val scope: CoroutineScope,
    private val uri: Uri
) : FlowCollector<Result<out Any?>> {
    /**
     * Ignores LoadingState and turns SuccessState or ApiError into a success or failure event for name.
     */
    override suspend fun emit(result: Result<out Any?>) {
        // A Result of any other type matches no branch and is dropped, in the same way
        // LoadingState is.
        when (result) {
            is LoadingState -> {
            }
            is SuccessState -> {
                viewModel.uploadSuccessEvent.postValue(Pair(name, result.data))
            }
            is ApiError -> {
                scope.logcat(LogPriority.ERROR) {
                    result.cause.stackTraceToString()
                }
                viewModel.queuedUri.remove(uri)
                // The full multi-line trace goes to the log above. The event gets the same trace
                // flattened to one line, with each newline replaced by "; ".
                viewModel.uploadFailedEvent.postValue(
                    Pair(
                        name,
                        result.cause.stackTraceToString().replace("\n", "; ")
                    )
                )
            }
        }
    }
}
