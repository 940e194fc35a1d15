/*
 * Server reference to an uploaded file and its optional thumbnail, converted to a PostResource
 * whose URI is parsed from the URL.
 */
package `in`.fenteza.android.features.sell.data.remote.dtos

import android.net.Uri
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.sell.domain.vo.PostResource

data class RemotePostResource(
    @SerializedName("url") val url: String,
    @SerializedName("thumb") val thumbnailUrl: String? = null
) {
    val fileName: String get() {
        // File name is everything after the last slash of the URL
        val fileNameStartIndex = url.lastIndexOf("/") + 1

        // Example: a/b/c.jpg gives c.jpg. With no slash, lastIndexOf returns -1, the start becomes
        // 0 and the whole URL is returned; a trailing slash yields an empty name.
        return url.substring(fileNameStartIndex)
    }

    fun toDomain(): PostResource {
        return PostResource(
            null,
            url,
            Uri.parse(url),
            fileName,
            null,
            null,
            thumbnailUrl,
            true,
            null,
        )
    }
}
