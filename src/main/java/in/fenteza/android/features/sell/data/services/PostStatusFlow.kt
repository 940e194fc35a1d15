/*
 * On collection, submits the post and emits a pair of flags: whether the response state is
 * pending, and whether payment is required.
 */
package `in`.fenteza.android.features.sell.data.services

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext
import logcat.LogPriority
import logcat.logcat

fun postStatusFlow(
  repository: PostRepository,
  postId: String,
  context: CoroutineContext,
): Flow<SuccessState<Pair<Boolean, Boolean>>> = flow {
  val scope = CoroutineScope(context)
  val response = repository.submitPost(postId)
  // Logs the payment flag at error priority; a null response logs the text "null".
  scope.logcat(LogPriority.ERROR) { response?.paymentRequired.toString() }
  // A null response yields Pair(false, false), since both comparisons fail on null.
  emit(
    SuccessState(
      Pair(
        response?.state == PostStatus.PENDING,
        response?.paymentRequired == true,
      ),
    ),
  )
}
