package `in`.fenteza.android.features.networking.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Standard envelope of an API response: the payload plus the server's message, status code and error.
 */
@Keep
data class Response<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("error") val error: String?
)
