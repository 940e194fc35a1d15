/*
 * Creates a draft post on the server, stores it locally, records its id and emits the result. The
 * animal becomes a JSON tree request body, or JSON null when absent. The returned post is turned
 * into an entity for the post DAO and into a domain object for the SuccessState emission.
 */
package `in`.fenteza.android.features.sell.data.services

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.vo.Animal
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftPostFlow(
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val repository: PostRepository,
    private val animal: Animal?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        com.facebook.internal.l.a(scope)
        // A null animal does not skip the call; the server still receives a request with a JSON
        // null body.
        val body: JsonElement = if (animal != null) {
            repository.gson.toJsonTree(animal, Animal::class.java)
        } else {
            JsonNull.INSTANCE
        }
        val remotePost = repository.remoteSource.createPost(body).post
        val localPost = remotePost.toEntity()
        val postDao = repository.postDao
        postDao.insert(localPost)
        // This runs only after the insert returns, so the preference is never set for a row that
        // failed to store.
        repository.preferences.putStringValue("DRAFTED_POST_ID", localPost.postId)

        val domainPost = remotePost.toDomain(emptyList())
        collector.emit(SuccessState(domainPost))
    }
}
