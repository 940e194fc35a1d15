/*
 * Gson response model holding access and refresh tokens and an id, keyed by camelCase JSON names.
 */
package `in`.fenteza.android.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrueProfileVerifyRes(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("id")
    val id: String,
)
