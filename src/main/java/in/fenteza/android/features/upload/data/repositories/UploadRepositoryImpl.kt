/*
 * Uploads a local file in two steps: it asks the API for a signed URL for the file's name and MIME
 * type, then sends the file to that URL with a progress-reporting body. It returns the URL with
 * its query string removed. The image and video variants also swap the storage host for a media
 * host. uploadAsFlow runs uploadMedia on the IO dispatcher and emits the resulting URL once.
 */
package `in`.fenteza.android.features.upload.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.features.upload.data.api.UploadApi
import `in`.fenteza.android.features.upload.domain.UploadTarget
import `in`.fenteza.android.features.upload.utils.ProgressRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.File

class UploadRepositoryImpl(private val uploadApi: UploadApi) : UploadTarget {
    private val dispatcher = Dispatchers.IO

    fun uploadAsFlow(
        mimeType: String,
        file: File,
        onProgress: (Int) -> Unit
    ): Flow<String?> = flow {
        // withContext moves the blocking file read and network calls off the collector's context,
        // and the flow completes after this single emission.
        emit(withContext(dispatcher) { uploadMedia(mimeType, file.name, file, onProgress) })
    }

    suspend fun uploadMedia(
        mimeType: String,
        fileName: String,
        file: File,
        onProgress: (Int) -> Unit
    ): String {
        val body = JsonObject().apply {
            addProperty("filename", fileName)
            addProperty("mimeType", mimeType)
        }
        // The `!!` throws a NullPointerException when the response has no data, and that exception
        // reaches the caller. The upload below never runs in that case.
        val signedUrl = uploadApi.requestSignedUrl(body).data!!.value
        // The URL is returned only if this call does not throw, so a failed upload never yields a
        // URL. For example, "a/b?sig=1" becomes "a/b". A URL without "?" is returned whole.
        uploadApi.uploadFile(signedUrl, ProgressRequestBody(mimeType, file, onProgress))
        // Strip the signing query parameters from the upload URL
        return signedUrl.split("?")[0]
    }

    suspend fun uploadImage(
        fileName: String,
        file: File,
        onProgress: (Int) -> Unit
    ): String {
        // Both replacements run on every URL. Only the one matching the URL's environment changes
        // it, so their order does not matter.
        return uploadMedia("image/*", fileName, file, onProgress)
            .replace("dev-bucket.storage.example", "dev-img.cdn.example")
            .replace("prod-bucket.storage.example", "prod-img.cdn.example")
    }

    suspend fun uploadVideo(
        fileName: String,
        file: File,
        onProgress: (Int) -> Unit
    ): String {
        return uploadMedia("video/*", fileName, file, onProgress)
            .replace("dev-bucket.storage.example", "dev-vid.cdn.example")
            .replace("prod-bucket.storage.example", "prod-vid.cdn.example")
    }
}
