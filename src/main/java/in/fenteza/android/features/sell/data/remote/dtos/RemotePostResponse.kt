/*
 * Wrapper matching server replies that carry the post object under a post key.
 */
package `in`.fenteza.android.features.sell.data.remote.dtos

import com.google.gson.annotations.SerializedName

data class RemotePostResponse(
    @SerializedName("post") val post: RemotePost
)
