/*
 * Reads the isSignup flag from the login reply into isNewUser.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2

@Keep
class UserStatus(
    @SerializedName("isSignup")
    val isNewUser: Boolean
) {
    /**
     * UserStatus2 receives only that one flag.
     */
    fun mapToDomainEntity(): UserStatus2 {
        return UserStatus2(
            isNewUser
        )
    }
}
