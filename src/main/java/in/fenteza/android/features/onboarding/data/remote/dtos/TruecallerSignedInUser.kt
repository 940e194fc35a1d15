/*
 * Holds the third-party login reply, renaming the JSON keys id and isSignup to userId and
 * isNewUser. The reply maps to SessionTokens.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.onboarding.domain.entities.SessionTokens

@Keep
class TruecallerSignedInUser(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("id")
    val userId: Long,
    @SerializedName("isSignup")
    val isNewUser: Boolean
) {
    /**
     * SessionTokens is built positionally, so this order must match its parameters.
     */
    fun mapToDomain(): SessionTokens {
        return SessionTokens(
            accessToken,
            refreshToken,
            userName,
            userId,
            isNewUser
        )
    }
}
