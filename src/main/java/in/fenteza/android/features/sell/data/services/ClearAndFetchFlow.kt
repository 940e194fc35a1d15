/*
 * Builds a cold flow that, when collected, deletes stored resources keyed by the draft id, syncs a
 * post using the user id, and emits the possibly null result as a success.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

fun clearAndFetchFlow(
  repository: PostRepository,
  draftId: String,
  userId: String,
  context: CoroutineContext,
): Flow<SuccessState<Post?>> = flow {
  CoroutineScope(context)
  repository.resourceDao.deleteResourceByPath(draftId)
  val result = repository.syncPost(userId)
  // If the delete or sync throws, nothing is emitted and the exception reaches the collector.
  emit(SuccessState(result))
}
