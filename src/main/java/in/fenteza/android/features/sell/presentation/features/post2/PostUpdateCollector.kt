/*
 * Applies loaded post results to the sell view model: loading states are skipped, errors are
 * logged, and each success publishes the post's animal, post, rejections and resources into the
 * view model's LiveData. A deleted post is skipped unless keepDeleted is set. All writes use
 * postValue, so they reach observers later on the main thread; the slot checks read value, which
 * does not yet show values queued in this same emission, hence the local flags.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import kotlinx.coroutines.CoroutineScope

import logcat.LogPriority
import logcat.logcat
import `in`.fenteza.android.core.domain.utils.NetworkError

class PostUpdateCollector(
    private val keepDeleted: Boolean,
    private val viewModel: SellViewModel,
    private val scope: CoroutineScope
) : kotlinx.coroutines.flow.FlowCollector<Result<Post>> {
    override suspend fun emit(value: Result<Post>) {
        when (value) {
            is LoadingState<*> -> Unit
            is SuccessState<*> -> with((value.data as Post)) {
                // A post in DELETED state with keepDeleted false leaves every view model field
                // untouched.
                if (state == PostStatus.DELETED && !keepDeleted) {
                    return@with
                }
                viewModel.animal.postValue(animal)
                viewModel.post.postValue(value.data)
                // Null rejections reset images to an empty list rather than keeping the earlier
                // value.
                viewModel.images.postValue(rejections ?: listOf())

                // A video resource goes to videos. Other resources fill
                // animalImages first, then uploadState. Slots already set, including from an
                // earlier emission, are never overwritten, and extra resources are dropped.
                var imageSet = viewModel.animalImages.value != null
                var stateSet = viewModel.uploadState.value != null
                resources.forEach {
                    when {
                        // Each video resource is posted to videos, so with several videos only the
                        // last one posted is delivered.
                        it.isVideo(viewModel.mApplication) -> viewModel.videos.postValue(it)
                        else -> {
                            if (!imageSet) {
                                viewModel.animalImages.postValue(it)
                                imageSet = true
                            } else {
                                if (!stateSet) {
                                    viewModel.uploadState.postValue(it)
                                    stateSet = true
                                }
                            }
                        }
                    }
                }
            }

            is ApiError<*> -> {
                scope.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(value.cause) }
            }
        }
    }
}
