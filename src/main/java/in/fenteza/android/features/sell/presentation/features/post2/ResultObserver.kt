/*
 * Reacts to each state emitted by a loading flow: loading states drive the view model's
 * isSubmitting flag, a success hands the post's animal to the supplied block, and API errors are
 * logged at error priority. Any other value, including null, is ignored.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import logcat.LogPriority
import logcat.logcat

import `in`.fenteza.android.core.domain.utils.NetworkError

class ResultObserver(
    private val viewModel: SellViewModel,
    private val block: (Any?) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is LoadingState<*> -> {
                // isSubmitting follows the loading state, not isLoading, which only the
                // NetworkError branch touches.
                viewModel.isSubmitting.value = result.isLoading
            }
            is SuccessState<*> -> {
                // The cast throws ClassCastException when the success data is not a Post. The
                // block receives the post's animal.
                val post = result.data as Post
                block(post.animal)
            }
            is ApiError<*> -> {
                // A NetworkError reaches this check only if it is also an ApiError.
                if (result is NetworkError<*>) {
                    // Errors matching this check clear isLoading and are logged.
                    viewModel.isLoading.value = false
                    viewModel.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(result.cause) }
                } else {
                    viewModel.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(result.cause) }
                }
            }
        }
    }
}
