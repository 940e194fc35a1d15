/*
 * Gson model of a user with an access token, phone, id and a name that may be absent.
 */
package `in`.fenteza.android.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoLoggedUser(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String,
    @SerializedName("id") val id: String,
)
