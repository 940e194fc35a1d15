package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import logcat.LogPriority
import logcat.logcat

class ResultObserver(
    private val viewModel: SellViewModel,
    private val block: (Any?) -> Unit
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        when (result) {
            is LoadingState -> {
                // Loading drives isSubmitting, not isLoading.
                viewModel.isSubmitting.value = result.isLoading
            }
            is SuccessState<*> -> {
                // The cast throws ClassCastException when the success data is not a Post. The
                // block receives post.data, not the post itself.
                val post = result.data as Post
                block(post.data)
            }
            is ApiError -> {
                if (com.google.android.play.core.appupdate.b.u(result)) {
                    // Errors matching this check set isLoading to true instead of being logged.
                    // Nothing here sets it back.
                    viewModel.isLoading.value = true
                } else {
                    viewModel.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(result.cause) }
                }
            }
        }
    }
}
