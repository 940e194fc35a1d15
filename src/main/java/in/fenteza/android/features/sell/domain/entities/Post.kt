/*
 * Models a sell post as Gson reads and writes it, with serialized names mapping the JSON fields,
 * including both an _id string and an id UUID. When a post is built in Kotlin, the defaults make
 * it drafted, with no resources, no rejections and both flags false. The helpers return values
 * without changing the instance.
 */
package `in`.fenteza.android.features.sell.domain.entities

import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostRejection
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.sell.domain.vo.Seller
import java.util.UUID

data class Post(
    @SerializedName("_id") val postId: String?,
    @SerializedName("id") val uuid: UUID,
    @SerializedName("state") val state: PostStatus = PostStatus.DRAFTED,
    @SerializedName("animal") val animal: Animal,
    @SerializedName("seller") val seller: Seller,
    @SerializedName("resources") val resources: List<PostResource> = listOf(),
    @SerializedName("rejections") val rejections: List<PostRejection>? = null,
    @SerializedName("submittedByUser") val submittedByUser: Boolean = false,
    @SerializedName("paymentRequired") val paymentRequired: Boolean = false,
    @SerializedName("publishedOn") val publishedOn: String
    ) {

    // --------------------------------- Utility functions -------------------------------- //
    fun copyWithResources(resources: List<PostResource>):Post {
        return copy(resources=resources)
    }

    /**
     * Returns the alreadyExistsInPost value of the first resource that has one. It returns null
     * when resources is empty or no resource sets that value, and the !! below is guarded by the
     * filter just above it.
     */
    fun getFirstExistingPostId():String? {
        resources.firstOrNull {
            it.alreadyExistsInPost!=null
        }?.run {
            val firstPostId:String = alreadyExistsInPost!!
            return firstPostId
        }
        return null
    }
}
