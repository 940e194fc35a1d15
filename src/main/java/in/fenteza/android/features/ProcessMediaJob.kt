/*
 * Starts the upload job that matches the request's media type. Ordinal 0 runs CopyAndUploadJob,
 * ordinal 1 runs ProcessAndUploadJob, and any other ordinal starts nothing. Each job is launched
 * in viewModelScope, so it is tied to the ViewModel rather than to the caller, and run returns
 * without waiting for it.
 */
package `in`.fenteza.android.features

import android.net.Uri
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.libs.MediaPickerHandler
import kotlinx.coroutines.launch

class ProcessMediaJob(
    private val request: MediaPickerHandler.Request,
    private val viewModel: MediaProcessorViewModel,
    private val uri: Uri,
    private val fileName: String?
) {
    suspend fun run() {
        try {
            // First media type is copied as is, second one is processed before upload
            when (request.mediaType().ordinal) {
                0 -> {
                    // Copy and Upload Job
                    val requestId = request.requestId()
                    viewModel.viewModelScope.launch {
                        CopyAndUploadJob(uri, viewModel, fileName, requestId).run(this)
                    }
                }

                1 -> {
                    // Process and Upload Job
                    val requestId = request.requestId()
                    viewModel.viewModelScope.launch {
                        ProcessAndUploadJob(viewModel, uri, fileName, requestId, this).run()
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Because launch returns at once, this catch only sees failures from mediaType,
            // requestId or launching. It drops the Uri and reports the message, or an empty string
            // when there is none.
            viewModel.queuedUri.remove(uri)
            viewModel.uploadFailedEvent.postValue(Pair(request.requestId(), e.message ?: ""))
        }
    }
}
