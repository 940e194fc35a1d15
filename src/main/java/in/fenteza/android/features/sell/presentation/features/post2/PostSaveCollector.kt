package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post

class PostSaveCollector(
    private val model: SellViewModel,
    private val onDone: () -> Unit
) : kotlinx.coroutines.flow.FlowCollector<Result<Post>> {
    /**
     * Loading states are ignored. On success the animal is set before the post, then onDone runs.
     */
    override suspend fun emit(value: Result<Post>) {
        when (value) {
            is LoadingState -> Unit
            is SuccessState -> with(model) {
                animal.k((value.data as Post).animal)
                post.k(value.data)
                this@PostSaveCollector.onDone()
            }

            is ApiError -> if (com.google.android.play.core.appupdate.b.u(value)) {
                model.isLoading.k(true)
            } else {
                val priority = logcat.a.ERROR
                val logger = logcat.b.b
                if (logger.e(priority)) {
                    logger.a(
                        priority,
                        com.google.android.gms.dynamite.f.D(model),
                        com.facebook.internal.l.d(value.cause)
                    )
                }
            }
        }
    }
}
