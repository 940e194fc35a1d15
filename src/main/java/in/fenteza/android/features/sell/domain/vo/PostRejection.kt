/*
 * Describes a post rejection with a reason, its tag, a type, a timestamp string and a user id and
 * name, all declared non-null.
 */
package `in`.fenteza.android.features.sell.domain.vo

import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.sell.domain.types.RejectedReasonTag

data class PostRejection(
    @SerializedName("reason")
    val reason: String,

    @SerializedName("tag")
    val tag: RejectedReasonTag,

    @SerializedName("timestamp")
    val timestamp: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("userId")
    val userId: Long,

    @SerializedName("username")
    val username: String
)
