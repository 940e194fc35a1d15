/*
 * Keeps posts and their resources in a local database in step with a remote post API, implementing
 * SellService for the sell feature. Observers read DAO-backed flows that emit null first and log
 * errors instead of throwing. syncPost pulls the server's copy, saves it, inserts resources whose
 * remote URL is not yet stored, and returns the post with its locally stored resources. submitPost
 * and updateResource go the other way, sending a JSON body whose resources field is a list of
 * remote URLs. restoreDraftPost moves a draft serialized in shared preferences into the database.
 */
package `in`.fenteza.android.features.sell.data.services

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import `in`.fenteza.android.features.networking.utils.ConnectivityChecker
import `in`.fenteza.android.features.sell.data.local.daos.PostDao
import `in`.fenteza.android.features.sell.data.local.daos.ResourceDao
import `in`.fenteza.android.features.sell.data.local.entities.ResourceEntity
import `in`.fenteza.android.features.sell.data.local.entities.toDomain
import `in`.fenteza.android.features.sell.data.local.entities.toEntity
import `in`.fenteza.android.features.sell.data.remote.PostApi
import `in`.fenteza.android.features.sell.data.remote.dtos.RemotePost
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import `in`.fenteza.android.features.sell.domain.vo.PostRejection
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class PostRepository(
    val postDao: PostDao,
    val resourceDao: ResourceDao,
    val remoteSource: PostApi,
    val networkUtils: ConnectivityChecker,
    val preferences: SharedPrefs,
    val gson: Gson
) : SellService {

    /**
     * Upstream database work in both observe flows runs on this IO dispatcher through flowOn.
     */
    val dispatcher = Dispatchers.IO

    /**
     * Collectors get null first from onStart, then one mapped value per database emission; an
     * upstream error is logged and the flow then completes instead of rethrowing.
     */
    override fun observePost(postId: String): Flow<Post?> {
        return flow {
            emitAll(
                postDao.observePostWithResources(postId)
                    .map { postWithResources ->
                        val postEntity = postWithResources.post
                        val postResourceEntities = postWithResources.resources
                        // A missing post row maps to null, and a missing resource list maps to an
                        // empty list.
                        postEntity?.toDomain(postResourceEntities?.map { it.toPostResource() } ?: emptyList())
                    }
            )
        }
            .flowOn(dispatcher)
            .onStart { emit(null) }
            .catch { e -> logcat(LogPriority.ERROR) { e.asLog() } }
            .onCompletion { }
    }

    /**
     * Network or database failures are not caught here and reach the caller.
     */
    override suspend fun syncPost(postId: String): Post {
        val postFromServer = remoteSource.fetchPost(postId)

        val postEntity = postFromServer.post.toEntity()
        postDao.save(postEntity)

        for (resource in postFromServer.post.resources) {
            // Duplicates are checked by remote URL only, so a URL already stored under any post is
            // skipped rather than inserted again.
            if (
                resourceDao.existsByRemoteUrl(resourceUrl = resource.url).not()
            ) {
                // The new row is built only from server data: id 0, this postId, an empty local
                // Uri, and the server's file name and thumbnail URL.
                val newEntity = ResourceEntity(
                    0L,
                    postId,
                    resource.url,
                    Uri.EMPTY,
                    resource.fileName,
                    null,
                    "",
                    resource.thumbnailUrl,
                    true,
                    null
                )

                resourceDao.insert(newEntity)
            }
        }

        // The result uses every local row for the post, so resources that exist only locally are
        // returned alongside the server's; a null DAO result gives an empty list.
        val resourceList =
            resourceDao.findByPostId(postId = postId)?.map { it.toPostResource() } ?: emptyList()

        return postFromServer.post.toDomain(resourceList)
    }

    /**
     * The explicit type arguments make the flow's element type nullable so onStart can emit null
     * before the first database list.
     */
    override fun observeResources(postId: String): Flow<List<PostResource>?> {
        return flow {
            emitAll(
                resourceDao.queryResourcesAsFlow(postId = postId)
                    .map<List<ResourceEntity>, List<PostResource>?> { it.map { entity -> entity.toPostResource() } }
            )
        }
            .flowOn(dispatcher)
            .onStart { emit(null) }
            .catch { e -> logcat(LogPriority.ERROR) { e.asLog() } }
            .onCompletion { }
    }

    override suspend fun findResourceById(id: Long): PostResource? {
        return resourceDao.findById(id)?.toPostResource()
    }

    /**
     * Returns quietly when nothing is stored under "POST", when it parses to null or when it has
     * no postId; any exception is logged and swallowed.
     */
    override suspend fun restoreDraftPost() {
        try {
            val postFromLocal = preferences.getStringValue("POST") ?: return
            val post = gson.fromJson(postFromLocal, Post::class.java) ?: return
            if (post.postId == null) return

            val postEntity = post.toEntity()

            // The drafted id is recorded before the database writes, so it is set even if a later
            // step fails.
            preferences.putStringValue("DRAFTED_POST_ID", postEntity.postId)

            postDao.save(postEntity)

            val resourceList = post.resources.map { com.facebook.appevents.codeless.i.y(it, post.postId) }

            resourceDao.insertAll(resourceList)
            // The stored draft is removed only after both inserts succeed, so a failed restore
            // leaves it in place for another attempt.
            preferences.removeValue("POST")
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
        }
    }

    /**
     * Returns null when the post row is missing or findByPostId returns null.
     */
    override suspend fun submitPost(postId: String): Post? {
        val localPostEntity = postDao.findById(postId) ?: return null
        val localResources = resourceDao.findByPostId(postId) ?: return null

        val remotePostEntity = RemotePost(
            postId = localPostEntity.postId,
            uuid = localPostEntity.uuid,
            state = localPostEntity.state.toString(),
            animalType = localPostEntity.animalType,
            gender = localPostEntity.gender,
            otherAnimalType = localPostEntity.otherAnimalType,
            lactation = localPostEntity.lactation,
            currentMilk = localPostEntity.currentMilk,
            highestMilk = localPostEntity.highestMilk,
            price = localPostEntity.price,
            priceIsNegotiable = localPostEntity.priceIsNegotiable,
            hasDelivered = localPostEntity.hasDelivered,
            deliveredBefore = localPostEntity.deliveredBefore,
            isPregnant = localPostEntity.isPregnant,
            pregnancyMonth = localPostEntity.pregnancyMonth,
            calf = localPostEntity.calf,
            comments = localPostEntity.comments,
            resources = emptyList(),
            locationName = localPostEntity.locationName,
            district = localPostEntity.district,
            rejections = localPostEntity.rejections as List<PostRejection>?,
            publishedOn = localPostEntity.publishedOn
        )

        // Example: local resources with remote URLs a and b give a body with "isFormSubmitted":
        // true and "resources": ["a", "b"].
        val jsonObj = gson.toJsonTree(remotePostEntity).asJsonObject
        jsonObj.addProperty("isFormSubmitted", true)
        // The server expects the resources as a plain list of remote URLs
        jsonObj.remove("resources")

        val resourceUrls = JsonArray().apply {
            for (it in localResources) add(it.remoteUrl)
        }

        jsonObj.add("resources", resourceUrls)

        val responseFromServer = remoteSource.updatePost(postId, jsonObj)

        // Local rows are marked submitted only when the post was submitted by the user and the
        // server answers with the PENDING state; otherwise local status is unchanged.
        if (localPostEntity.submittedByUser && responseFromServer.post.state == PostStatus.PENDING.toString()) {
            postDao.saveSubmittedStatus(postId)

            resourceDao.markAsSubmitted(postId)
        }

        // The returned post and its resources come from the server response, not from the local
        // database.
        return responseFromServer.post.toDomain(
            responseFromServer.post.resources.map { it.toDomain() }
        )
    }

    /**
     * Syncs first to get the post's current gender, then sends only gender and resources, with the
     * requested resource first followed by those already submitted.
     */
    override suspend fun updateResource(postId: String, resourceId: Long) {
        val post = syncPost(postId = postId)

        val submittedResources = resourceDao.findSubmittedByPostId(postId)
        val requestedResource = resourceDao.findById(resourceId)
        val resourceList = arrayListOf(requestedResource).apply {
            addAll(submittedResources)
        }

        val jsonObj = JsonObject().apply {
            addProperty("gender", post.animal.gender?.toString())
        }
        val resourceUrls = JsonArray().apply {
            for (it in resourceList) add(it?.remoteUrl)
        }
        jsonObj.add("resources", resourceUrls)

        remoteSource.updatePost(postId, jsonObj)

        // The resource is marked submitted only after updatePost returns without throwing.
        resourceDao.markResourceAsSubmitted(resourceId)
    }

    /**
     * Requires a non-null resource id; after updating every column it re-syncs the owning post,
     * returning null when the row is gone or has no postId.
     */
    override suspend fun saveResource(resource: PostResource): Post? {
        resourceDao.update(
            resourceId = resource.id!!,
            remoteUrl = resource.remoteUrl,
            localUri = resource.contentUri,
            fileName = resource.fileName,
            originalFilePath = resource.tempFilePath,
            processedFilePath = resource.processedFilePath,
            thumbnailUrl = resource.thumbnailUrl,
            isSubmitted = resource.isSubmitted,
            alreadyExistsInPost = resource.alreadyExistsInPost
        )

        val resourceDb = resourceDao.findById(resource.id) ?: return null
        val postId = resourceDb.postId ?: return null

        return syncPost(postId = postId)
    }

    override suspend fun hasDraftedPost(postId: String?): Boolean {
        // False for a null id and whenever the DAO result is anything but true, including null.
        return postId != null && postDao.hasDraftedPost(postId) == true
    }

    /**
     * Another post as the server has it, with its resources; it is not stored locally.
     */
    override suspend fun getPost(postId: String): Post? {
        val remotePost = remoteSource.fetchPost(postId).post
        return remotePost.toDomain(remotePost.resources.map { it.toDomain() })
    }

    /**
     * Stores the resource for the post and emits the stored copy.
     */
    override fun savePost(postId: String, resource: PostResource): Flow<`in`.fenteza.android.core.domain.utils.Result<*>> {
        // The Suppress covers the unchecked cast of the built flow to a Flow of Result; its
        // element type is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.flow.n(
            flow(SavePostFlow(dispatcher, null, this, resource, postId)).flowOn(dispatcher),
            `in`.fenteza.android.core.data.repositories.ErrorMapper(8, null)
        ) as Flow<`in`.fenteza.android.core.domain.utils.Result<*>>
    }
}
