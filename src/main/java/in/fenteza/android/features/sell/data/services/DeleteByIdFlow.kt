/*
 * Returns a cold flow that, on collection, updates the stored status of the given post and then
 * emits a single Unit success.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

fun deleteByIdFlow(
  repository: PostRepository,
  postId: String,
  context: CoroutineContext,
): Flow<SuccessState<Unit>> = flow {
  CoroutineScope(context)
  repository.postDao.updatePostStatus(postId)
  // Emission happens only after the update returns.
  emit(SuccessState(Unit))
}
