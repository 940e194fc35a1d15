/*
 * Copies the content behind a Uri into a temp file, then uploads that file and passes each upload
 * result to an UploadResultCollector. The copy must finish, with both streams closed, before
 * uploadAsFlow reads the file. Upload progress goes out through a ProgressListener of kind 0.
 */
package `in`.fenteza.android.features

import android.net.Uri
import `in`.fenteza.android.features.upload.data.repositories.UploadRepositoryImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CopyAndUploadJob(
    private val uri: Uri,
    private val viewModel: MediaProcessorViewModel,
    private val fileName: String?,
    private val baseName: String
) {
    suspend fun run(scope: CoroutineScope) {
            // The supplied name is cut to its last path segment; with no name, or one that
            // localName rejects, the file is named baseName plus .jpeg.
            val uploadName = fileName?.let { localName(it) }
                ?: "$baseName.jpeg"
            val dstFile = File(
                System.getProperty("java.io.tmpdir", ".")!!,
                uploadName
            )
            // If the resolver returns no stream, the copy is skipped and the upload below still
            // runs.
            viewModel.context.contentResolver.openInputStream(uri)
                ?.use { input ->
                    dstFile.outputStream().use {
                        input.copyTo(it)
                    }
                }
            val publicUrlFlow = (viewModel.mUploadRepository as UploadRepositoryImpl)
                .uploadAsFlow(
                    dstFile.name,
                    dstFile,
                    ProgressListener(viewModel, baseName, 0)
                )
            publicUrlFlow.collect(
                UploadResultCollector(viewModel, baseName, scope, uri))
    }

    /**
     * Backslashes become slashes before the last segment is taken, so a\b\p.png gives p.png; an
     * empty segment, "." or ".." gives null.
     */
    private fun localName(name: String): String? {
        val last = File(name.replace('\\', '/')).name
        return if (last.isEmpty() || last == "." || last == "..") null else last
    }
}
