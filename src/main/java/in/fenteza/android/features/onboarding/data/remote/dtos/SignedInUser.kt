/*
 * Holds the verify reply and maps it to AuthTokenInfo. The name may be null and is passed on as
 * null.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo

@Keep
class SignedInUser(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("userId")
    val userId: Long,
) {

    /**
     * All five fields are passed positionally in declaration order, so a reordering on either side
     * silently swaps the tokens.
     */
    fun mapToDomainEntity(): AuthTokenInfo {
        return AuthTokenInfo(
            accessToken,
            refreshToken,
            name,
            slug,
            userId
        )
    }
}
