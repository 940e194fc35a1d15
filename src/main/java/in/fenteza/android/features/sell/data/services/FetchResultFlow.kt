/*
 * Private helper whose flow, once collected, syncs the post for the given id through the
 * repository and emits the result wrapped in a success state.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

private fun fetchResultFlow(
  repository: PostRepository,
  postId: String,
  context: CoroutineContext,
): Flow<SuccessState<Post?>> = flow {
  CoroutineScope(context)
  val result = repository.syncPost(postId)
  // A null post is still emitted as a success rather than treated as an error.
  emit(SuccessState(result))
}
