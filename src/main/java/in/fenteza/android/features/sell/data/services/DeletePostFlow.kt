/*
 * Marks a post DELETED on the server, then emits SuccessState(Unit). The server update always
 * runs, even when postId is null. With an id, it also deletes the saved local post before the
 * emission. That step wraps DeleteSavedPostFlow on the repository dispatcher and adds
 * DeletePostStartAction, ErrorMapper and DelayedEmitLambda.
 */
package `in`.fenteza.android.features.sell.data.services

import com.google.gson.JsonObject
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class DeletePostFlow(
    private val repository: PostRepository,
    private val postId: String?,
    private val scope: kotlinx.coroutines.u,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        com.facebook.internal.l.a(scope)

        // With a null postId, Gson's addProperty stores a JSON null, so the body still names every
        // key.
        val body = JsonObject().apply {
            addProperty("postId", postId)
            addProperty("state", "DELETED")
            addProperty("feedbackSource", "APP_SELLPAGE")
        }
        repository.remoteSource.updateState(body)

        postId?.let { id ->
            val dispatcher = repository.dispatcher
            val deletion = io.sentry.transport.b.Q(
                flow(DeleteSavedPostFlow(repository, id, dispatcher)), dispatcher
            )
            kotlinx.coroutines.flow.j(
                kotlinx.coroutines.flow.n(
                    kotlinx.coroutines.flow.l(DeletePostStartAction(), deletion),
                    ErrorMapper(19, null),
                ),
                DelayedEmitLambda(19, null),
            ).collect()
        }

        collector.emit(SuccessState(Unit))
    }
}
