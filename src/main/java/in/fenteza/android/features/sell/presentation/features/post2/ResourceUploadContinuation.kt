package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class ResourceUploadContinuation(
    val viewModel: SellViewModel,
    val callback: (Boolean) -> Unit,
    val scope: CoroutineScope,
    val id: Long?
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(result: Any?) {
        // LoadingState is ignored. Only success or error changes state.
        when (result) {
            is LoadingState<*> -> {
            }
            is SuccessState<*> -> {
                val postId = result.data as String?
                viewModel.selectedPostId = postId
                if (postId == null) {
                    callback(false)
                    return
                }
                // Store the returned id on the matching resource and save it
                val post = viewModel.post.value ?: return
                val resource = post.resources?.find { it.id == id } ?: return
                // The returned id is stored on the resource as the post it already exists in,
                // and the saved post replaces the current one.
                viewModel.post.value = viewModel.mSellService.saveResource(resource.copy(alreadyExistsInPost = postId))
                callback(true)
            }
            is ApiError<*> -> {
                // Errors are logged, and the callback reports failure.
                scope.logcat(LogPriority.ERROR) { result.cause.asLog() }
                callback(false)
            }
        }
    }
}
