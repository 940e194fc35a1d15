/*
 * Saves a post resource locally for a draft and emits the stored row. The resource and draft id
 * become an entity, which goes into the resource DAO. The id that insert returns is then used to
 * read the row back, so the emitted value is what the database holds rather than the input object.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.flow.FlowCollector

class SavePostFlow(
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val repository: PostRepository,
    private val resource: PostResource,
    private val draftId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        com.facebook.internal.l.a(scope)
        val localEntity = com.facebook.appevents.codeless.i.y(resource, draftId)
        val resourceId = repository.resourceDao.insert(localEntity)
        val localResource = repository.findResourceById(resourceId)
        collector.emit(SuccessState(localResource))
    }
}
