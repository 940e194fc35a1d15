/*
 * Compresses a picked video, then uploads it. An .mp4 name is built, and the view model's
 * mediaTranscoder produces the compressed file while reporting progress with type 2. The file is
 * then uploaded through the Firebase repository with progress type 1, and each result goes to an
 * UploadResultHandler. Any exception thrown while naming, compressing, uploading or collecting is
 * logged, removes the uri from activeUploads and posts a one-line failure to failureEvents.
 */
package `in`.fenteza.android.features

import android.net.Uri
import `in`.fenteza.android.core.data.web.WebCookieStore
import `in`.fenteza.android.features.upload.data.FirebaseUploadRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class VideoUploadCoroutine(
    private val uri: Uri,
    private val viewModel: MediaProcessorViewModel,
    private val displayName: String?,
    private val fallbackName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val outputFileName = buildString {
                append("${(viewModel.cookieManager as WebCookieStore).getUserId()}_${System.currentTimeMillis()}_${(displayName ?: fallbackName).let { File(it).name }}")
                // The naming rule matches the image upload: user id, time and the last path
                // segment of the name, with ".mp4" appended unless the name already ends with it.
                if (!endsWith(".mp4")) append(".mp4")
            }
            val compressedFile: File =
                viewModel.mediaTranscoder.C(
                    viewModel.application,
                    outputFileName,
                    uri,
                    ProgressEmitter(
                        viewModel, fallbackName, type = 2
                    ).let { emitter -> { percent: Float -> emitter(percent.toInt()) } }
                )
            val uploadFlow = (viewModel.uploadRepository as FirebaseUploadRepository).uploadVideo(
                fileName = compressedFile.name,
                file = compressedFile,
                onProgress = ProgressEmitter(
                    viewModel, fallbackName, type = 1
                )
            )
            UploadResultHandler(viewModel, fallbackName, scope, uri).let { handler -> uploadFlow.collect { handler(it) } }
        } catch (e: Exception) {
            scope.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(e) }
            viewModel.activeUploads.remove(uri)
            // The failure text uses the same one-line form as UploadResultHandler, so both failure
            // paths post the same shape to failureEvents.
            viewModel.failureEvents.postValue(fallbackName to e.asLog().replace("\n", "; "))
        }
    }
}
