package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post
import `in`.fenteza.android.features.sell.domain.types.PostStatus
import kotlinx.coroutines.CoroutineScope

class PostUpdateCollector(
    private val keepDeleted: Boolean,
    private val viewModel: SellViewModel,
    private val scope: CoroutineScope
) : kotlinx.coroutines.flow.FlowCollector<Result<Post>> {
    override suspend fun emit(value: Result<Post>) {
        when (value) {
            is LoadingState -> Unit
            is SuccessState -> with((value.data as Post)) {
                // A deleted post is dropped unless keepDeleted is set, and then nothing in the
                // view model changes.
                if (state == PostStatus.DELETED && !keepDeleted) {
                    return@with
                }
                viewModel.animal.k(animal)
                viewModel.post.k(value.data)
                // Missing rejections reset images to an empty list rather than keeping earlier
                // ones.
                viewModel.images.k(rejections ?: listOf())

                // A resource equal to application goes to videos. Other resources fill
                // animalImages first, then uploadState. Slots already set, including from an
                // earlier emission, are never overwritten, and extra resources are dropped.
                resources.forEach {
                    when (it) {
                        viewModel.application -> viewModel.videos.k(it)
                        else -> {
                            if (viewModel.animalImages.value == null) {
                                viewModel.animalImages.k(it)
                            } else {
                                if (viewModel.uploadState.value == null) {
                                    viewModel.uploadState.k(it)
                                }
                            }
                        }
                    }
                }
            }

            is ApiError -> {
                val priority = logcat.a.ERROR
                val logger = logcat.b.b
                if (logger.e(priority)) {
                    logger.a(
                        priority,
                        com.google.android.gms.dynamite.f.D(scope),
                        com.facebook.internal.l.d(value.cause)
                    )
                }
            }
        }
    }
}
