/*
 * Holds the auto-login reply and turns it into a UserSession. The slug is read from JSON but left
 * out of the mapping.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.domain.entities.UserSession

@Keep
class AutoSignedInUser(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("userId")
    val userId: Long
) {
    fun mapToDomain(): UserSession {
        // The phone text becomes a Long; any text toLongOrNull rejects, such as "98765 43210" with
        // a space, yields PhoneNumber(0).
        return UserSession(
            name,
            PhoneNumber(phone.toLongOrNull() ?: 0),
            accessToken,
            refreshToken,
            userId
        )
    }
}
