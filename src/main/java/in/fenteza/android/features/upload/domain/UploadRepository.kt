package `in`.fenteza.android.features.upload.domain

import android.net.Uri
import java.io.File

/**
 * Uploads a file and answers the public URL it can be read from.
 */
interface UploadRepository {
    suspend fun uploadImageFile(fileName: String, file: File, onProgress: (Int) -> Unit): String

    suspend fun uploadVideoFile(fileName: String, file: File, onProgress: (Int) -> Unit): String

    /**
     * Uploads the image at uri, reporting progress and then the URL to the callbacks.
     */
    suspend fun upload(fileName: String, uri: Uri?, onProgress: (Int) -> Unit, onUrl: (String) -> Unit): String
}
