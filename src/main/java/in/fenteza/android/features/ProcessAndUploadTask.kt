/*
 * Passes a picked video to mediaTransformer with a processing-progress sink (type 2), then uploads
 * the resulting file with an upload-progress sink (type 1).
 */
package `in`.fenteza.android.features

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.io.File

internal suspend fun MediaProcessorViewModel.processAndUploadTask(
    uri: Uri,
    fileName: String?,
    requestId: String,
) {
    viewModelScope.launch {
        try {
            // Without a caller-supplied name, id "42" gives "42.mp4".
            val newFileName: String = fileName ?: "${requestId}.mp4"
            val processedFile: File = mediaTransformer
                .p(application, newFileName, uri, progressSink(requestId, 2)) as File

            mUploadRepository.uploadVideo(processedFile.name, processedFile, progressSink(requestId, 1))
                .collectLatest { collectUploadResult(it, uri, requestId, this@launch) }
        } catch (ex: Exception) {
            logcat(LogPriority.ERROR) { ex.asLog() }
            activeUris.remove(uri)
            failureData.postValue(requestId to ex.asLog().replace("\n", "; "))
        }
    }
}
