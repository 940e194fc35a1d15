package `in`.fenteza.android.features.verification.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.verification.domain.aggregates.UserVerification2
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import `in`.fenteza.android.features.verification.domain.types.VerificationStatus

@Keep
data class UserVerification (

    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("verified")
    val verifiedBy: List<SocialMedia>?

){
    /**
     * The status string must match a VerificationStatus constant name exactly, or valueOf throws.
     * A null verified list is passed on as null.
     */
    fun toDomain(): UserVerification2 {
        return UserVerification2(
            name,
            phone,
            VerificationStatus.valueOf(status),
            verifiedBy
        )
    }
}
