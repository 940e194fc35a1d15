/*
 * Asks the server whether the given files duplicate another post and emits that post's id, or
 * null. The current post id is sent as a string together with the file names as query values. An
 * id is read only when the response's post field is a JSON object carrying an "_id" primitive.
 */
package `in`.fenteza.android.features.sell.data.services

import com.google.gson.JsonElement
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class FetchDuplicatePostIdFlow(
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val repository: PostRepository,
    private val currentPostId: UUID,
    private val fileNames: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        com.facebook.internal.l.a(scope)
        val queries = hashMapOf(
            "currentPostId" to currentPostId.toString(), "fileNames" to fileNames
        )
        val response = repository.remoteSource.checkDuplicate(queries)
        // For example, a post of {"_id":"abc"} emits "abc", while a missing post, JSON null or an
        // array emits SuccessState(null).
        val duplicateId = response.post?.takeIf(JsonElement::isJsonObject)?.let { el ->
            el.asJsonObject?.getAsJsonPrimitive("_id")?.asString
        }
        collector.emit(SuccessState(duplicateId))
    }
}
