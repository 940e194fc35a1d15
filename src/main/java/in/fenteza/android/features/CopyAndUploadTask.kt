/*
 * Copies the item behind a content URI into the JVM temp directory under a checked file name, then
 * uploads that copy and passes each upload result to collectUploadResult. A name that fails the
 * check removes the URI from activeUris and posts a failure instead of uploading.
 */
package `in`.fenteza.android.features

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

internal suspend fun MediaProcessorViewModel.copyAndUploadTask(
    uri: Uri,
    fileName: String?,
    requestId: String,
) {
    viewModelScope.launch {
        // Without a caller-supplied name, the request id becomes the name, so id "42" gives
        // "42.jpeg".
        val newFileName: String = fileName ?: "${requestId}.jpeg"
        val contentResolver = application.contentResolver
        val baseDir = File(System.getProperty("java.io.tmpdir", ".")!!)
        val processedFile: File = File(
            baseDir,
            newFileName,
        )
        // Rejects names that escape the temp directory, such as "../x", and names that resolve to
        // the directory itself, such as ".".
        if (!isInsideDir(baseDir, processedFile)) {
            activeUris.remove(uri)
            failureData.postValue(requestId to "Invalid file name: $newFileName")
            return@launch
        }

        contentResolver.openInputStream(uri)?.use { input ->
            processedFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        // Sink type 0 sends progress to uploadProgressEvents.
        mUploadRepository
            .upload(processedFile.name, processedFile, progressSink(requestId, 0))
            .collectLatest { collectUploadResult(it, uri, requestId, this@launch) }
    }
}

private fun isInsideDir(baseDir: File, file: File): Boolean {
    val basePath = baseDir.canonicalFile.toPath()
    val filePath = file.canonicalFile.toPath()
    // Canonical paths resolve ".." and symbolic links first, and Path.startsWith compares whole
    // path components, so "/tmp2/a" does not count as inside "/tmp".
    return filePath != basePath && filePath.startsWith(basePath)
}
