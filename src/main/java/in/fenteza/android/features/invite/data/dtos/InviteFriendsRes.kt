/*
 * Gson model of the invite response: how many invites were sent or failed, plus an optional error
 * message.
 */
package `in`.fenteza.android.features.invite.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteFriendsRes(
    @SerializedName("sent")
    var sent: Int? = null,
    @SerializedName("failed")
    var failed: Int? = null,
    @SerializedName("error")
    var error: String?  =null
)
