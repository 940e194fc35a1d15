/*
 * Keeps one draft Post as a JSON string in the preference store under a single key, and updates
 * its resources. Each update reads the whole draft back, changes its resource list, and writes the
 * whole post back under the same key. A draft must be saved before either update method is called;
 * otherwise they throw IllegalStateException. Resource updates are matched to stored ones by
 * content URI. When the remote URLs are pushed, every stored resource is then marked as synced.
 */
package `in`.fenteza.android.features.sell.data.repositories

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.fenteza.android.core.sharedpref.PreferenceStore
import `in`.fenteza.android.features.sell.data.remote.PostApi
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.repositories.PostRepository
import `in`.fenteza.android.features.sell.domain.vo.PostResource2
import java.util.UUID
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal class PostRepositoryImpl(
    private val remoteDataSource: PostApi,
    private val sharedPreferences: PreferenceStore,
    private val mGson: Gson,
) : PostRepository {

    private val mDispatcher: CoroutineDispatcher = Dispatchers.Default

    private companion object {
        /**
         * The whole draft lives under this one key, so each write replaces the previous draft
         * entirely.
         */
        private const val POST_KEY = "POST"
    }

    override fun findDraftPost(): Post? {
        // Gson returns null for a null input string, and any parse exception is logged and also
        // mapped to null, so callers cannot tell an absent draft from an unreadable one.
        return try {
            mGson.fromJson<Post>(
                sharedPreferences.getString(POST_KEY),
                Post::class.java,
            )
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
            null
        }
    }

    override suspend fun updatePostResources(postID: UUID, resources: ArrayList<PostResource2>) {
        val draftedPost = findDraftPost() ?: throw IllegalStateException(
            "Drafted post can't be null when trying to update a resource from it!"
        )
        val jsonObject = JsonObject()
        // The request body carries the draft animal's gender plus the remote URL of each passed
        // resource, in list order.
        jsonObject.addProperty("gender", draftedPost.animal.gender.toString())
        val jsonArray = JsonArray()
        resources.forEach { resource ->
            jsonArray.add(resource.remoteUrl)
        }
        jsonObject.add("resources", jsonArray)
        // The remote call runs before the local write, so if it throws, the stored draft keeps its
        // unsynced flags.
        remoteDataSource.updatePost(postID.toString(), jsonObject)
        // Every resource of the stored draft is flagged, not only those in the passed list.
        val newResourceList = draftedPost.resources.map { it.copy(isSynced = true) }

        val updatedPost = Post.withResources(
            post = draftedPost,
            resources = newResourceList,
        )
        sharedPreferences.putString2(POST_KEY, mGson.toJson(updatedPost))
    }

    override suspend fun updateResource(resource: PostResource2): Post {
        val draftedPost = findDraftPost() ?: throw IllegalStateException(
            "Drafted post can't be null when trying to update a resource to it!"
        )
        // With duplicate content URIs, only the first match is replaced.
        val oldResource = draftedPost.resources.firstOrNull {
            it.contentUri == resource.contentUri
        } ?: throw IllegalStateException("Old resource can't be null when trying to update the resource!")
        val oldResourceIndex = draftedPost.resources.indexOf(oldResource)
        val newResourceList = draftedPost.resources.toMutableList().apply {
            // Each primary constructor argument takes the new resource's value, falling back to the old one's
            val propertiesByName = PostResource2::class.memberProperties.associateBy { it.name }
            val primaryConstructor = PostResource2::class.primaryConstructor!!
            // For example, if the incoming resource has a null remoteUrl and the stored one has a
            // remote URL, the merged resource keeps the stored URL.
            val arguments = primaryConstructor.parameters.map { parameter ->
                val property = propertiesByName[parameter.name!!]!!
                // The old resource's value is used only where the new one is null, so fields the
                // new resource leaves unset keep their stored values.
                property.get(resource) ?: property.get(oldResource)
            }
            set(
                oldResourceIndex, primaryConstructor.call(*arguments.toTypedArray())
            )
        }
        val updatedPost = Post.withResources(
            post = draftedPost,
            resources = newResourceList,
        )
        // The merged post is saved before it is returned, so the next findDraftPost sees the
        // replaced resource.
        sharedPreferences.putString2(POST_KEY, mGson.toJson(updatedPost))
        return updatedPost
    }
}
