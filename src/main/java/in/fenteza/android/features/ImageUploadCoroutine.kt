/*
 * Copies the picked image into a temp file, uploads it through the Firebase repository and passes
 * every emitted result to an UploadResultHandler. The file name is built from the user id, the
 * current time and the display name, and upload progress is reported through a ProgressEmitter
 * created with type 0.
 */
package `in`.fenteza.android.features

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import `in`.fenteza.android.core.data.web.WebCookieStore
import `in`.fenteza.android.features.upload.data.FirebaseUploadRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class ImageUploadCoroutine(
    private val uri: Uri,
    private val viewModel: MediaProcessorViewModel,
    private val displayName: String?,
    private val fallbackName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outputFileName = buildString {
            // File(it).name keeps only the last path segment. For example, user id 42, time
            // 1700000000000 and display name "dir/photo.png" give "42_1700000000000_photo.png",
            // which then gets ".jpeg" appended.
            append("${(viewModel.cookieManager as WebCookieStore).getUserId()}_${System.currentTimeMillis()}_${(displayName ?: fallbackName).let { File(it).name }}")
            // The suffix is checked on the whole name, so "photo.jpg" becomes "photo.jpg.jpeg".
            if (!endsWith(".jpeg")) append(".jpeg")
        }
        val contentResolver: ContentResolver = viewModel.application.contentResolver
        // Without a name, a random one with the extension of the content's MIME type is used
        val fileName: String = outputFileName
            ?: (UUID.randomUUID().toString() + MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(contentResolver.getType(uri)))
        // If the java.io.tmpdir property is unset, the file is placed relative to the working
        // directory ".".
        val tempFile = File(System.getProperty("java.io.tmpdir", ".")!!, fileName)
        // When openInputStream returns null, no bytes are copied.
        contentResolver.openInputStream(uri)?.use { input ->
            tempFile.outputStream().use { out -> input.copyTo(out) }
        }
        val uploadFlow = (viewModel.uploadRepository as FirebaseUploadRepository).uploadImage(
            fileName = tempFile.name, file = tempFile, onProgress = ProgressEmitter(
                viewModel, fallbackName, type = 0
            )
        )
        // collect suspends until the upload flow completes, so this coroutine stays alive for the
        // whole upload.
        UploadResultHandler(viewModel, fallbackName, scope, uri).let { handler -> uploadFlow.collect { handler(it) } }
    }
}
