/*
 * Groups the options of a file download as Gson maps them to JSON; the key auth fills requireAuth,
 * and openAfterFinish defaults to false.
 */
package `in`.fenteza.android.webview

import com.google.gson.annotations.SerializedName

class FileDownloader {
    data class Options(
        @SerializedName("downloadUrl") val downloadUrl: String,
        @SerializedName("auth") val requireAuth: Boolean,
        @SerializedName("openAfterFinish") val openAfterFinish: Boolean = false,
        @SerializedName("fileName") val fileName: String,
        @SerializedName("mime") val mime: String
    )
}
