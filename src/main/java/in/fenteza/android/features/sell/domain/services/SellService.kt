/*
 * Declares the sell flow's post and resource operations. The observe methods return Flows for
 * watching a post or its resources, and the rest are suspend calls for one-off reads and writes.
 */
package `in`.fenteza.android.features.sell.domain.services

import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.flow.Flow

/**
 * The sell flow's posts and their resources, kept locally and synced with the server.
 */
interface SellService {
    fun observePost(postId: String): Flow<Post?>

    /**
     * Unlike getPost, this returns a non-null Post, so an implementation must throw rather than
     * yield null.
     */
    suspend fun syncPost(postId: String): Post

    fun observeResources(postId: String): Flow<List<PostResource>?>

    suspend fun findResourceById(id: Long): PostResource?

    suspend fun restoreDraftPost()

    suspend fun submitPost(postId: String): Post?

    suspend fun updateResource(postId: String, resourceId: Long)

    suspend fun saveResource(resource: PostResource): Post?

    suspend fun hasDraftedPost(postId: String?): Boolean

    suspend fun getPost(postId: String): Post?

    fun savePost(postId: String, resource: PostResource): Flow<`in`.fenteza.android.core.domain.utils.Result<*>>
}
