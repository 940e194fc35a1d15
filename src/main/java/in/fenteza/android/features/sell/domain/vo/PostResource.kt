/*
 * Tracks one media file of a post through local processing and upload, and infers its state from
 * which paths and URLs are set. A resource needs processing until processedFilePath is set. Once
 * processed, it needs uploading while remoteUrl is still null, so processing comes before upload.
 */
package `in`.fenteza.android.features.sell.domain.vo

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
data class PostResource(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("remoteUrl")
    val remoteUrl: String?,

    @SerializedName("contentUri")
    val contentUri: Uri,

    @SerializedName("fileName")
    val fileName: String?,

    @SerializedName("tempFilePath")
    val tempFilePath: String?,

    @SerializedName("processedFilePath")
    val processedFilePath: String?,

    @SerializedName("thumb")
    val thumbnailUrl: String?,

    @SerializedName("isSubmitted")
    val isSubmitted: Boolean = false,

    @SerializedName("alreadyExistsInPost")
    val alreadyExistsInPost: String? = null
) {
    fun needsProcessing() = this.processedFilePath == null

    /**
     * Builds the File from processedFilePath, so read it only after needsProcessing returns false.
     */
    val processedFile get() = File(this.processedFilePath)

    fun needsUploading() = this.processedFilePath != null && this.remoteUrl == null

    /**
     * A video by the type its content Uri reports, else by the extension of its file.
     */
    fun isVideo(context: Context): Boolean {
        val type = if (contentUri.scheme == "content") context.contentResolver.getType(contentUri) else null
        if (type != null) return type.startsWith("video")
        // Takes the first non-null of these names and ends with the Uri text.
        val name = fileName ?: tempFilePath ?: remoteUrl ?: contentUri.toString()
        return name.endsWith(".mp4") || name.endsWith(".3gp")
    }
}
