/*
 * Hands the Uri and upload name to viewModel.litr.r, uploads the File it returns, and feeds each
 * upload result to an UploadStatusCollector. The listener given to r has kind 2 and the upload's
 * has kind 1, so ProgressListener posts them to different event streams.
 */
package `in`.fenteza.android.features

import android.net.Uri
import `in`.fenteza.android.features.upload.data.repositories.UploadRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import java.io.File

class ProcessAndUploadJob(
    private val viewModel: MediaProcessorViewModel,
    private val uri: Uri,
    private val fileName: String?,
    private val baseName: String,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        try {
            // The name is used as given, with no path trimming; baseName.mp4 is used only when no
            // name is supplied.
            val uploadName = fileName
                ?: "$baseName.mp4"
            val file = viewModel.litr.r(
                viewModel.context,
                uploadName,
                uri,
                ProgressListener(viewModel, baseName, 2)
            ) as File
            val publicUrl = (viewModel.mUploadRepository as UploadRepositoryImpl)
                .uploadAsFlow(file.name, file, ProgressListener(viewModel, baseName, 1))
            publicUrl.collect(
                UploadStatusCollector(viewModel, baseName, scope, uri)
            )
        } catch (e: Exception) {
            // An exception from r, either cast or the upload lands here. The Uri is then dropped
            // from queuedUri, and the failure event carries the trace with its newlines turned
            // into "; ".
            scope.logcat(LogPriority.ERROR) {
                e.stackTraceToString()
            }
            viewModel.queuedUri.remove(uri)
            viewModel.uploadFailedEvent.postValue(
                Pair(baseName, e.stackTraceToString().replace("\n", "; "))
            )
        }
    }
}
