/*
 * On collection, drops the saved draft marker when it names this post, updates the post's status,
 * deletes resources keyed by the post id, then emits one Unit success.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

fun deletePostFlow2(
  repository: PostRepository,
  postId: String,
  context: CoroutineContext,
): Flow<SuccessState<Unit>> = flow {
  CoroutineScope(context)

  // Clear draft if it's the same post
  if (postId == repository.preferences.getString("DRAFTED_POST_ID")) {
    repository.preferences.remove("DRAFTED_POST_ID")
  }

  // The draft check runs first, so the preference is already cleared even if this update throws.
  repository.postDao.updatePostStatusVia(postId)

  // Delete associated resources
  repository.resourceDao.deleteResourceByPathVia(postId)

  emit(SuccessState(Unit))
}
