package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.domain.entities.Post

import logcat.LogPriority
import logcat.logcat
import `in`.fenteza.android.core.domain.utils.NetworkError

class PostSaveCollector(
    private val model: SellViewModel,
    private val onDone: () -> Unit
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Loading states are ignored. On success the animal is set before the post, then onDone runs;
     * both are set at once (the flow is collected on the main thread), so onDone sees the post.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState<*> -> Unit
            is SuccessState<*> -> with(model) {
                animal.value = (value.data as Post).animal
                post.value = value.data as Post
                this@PostSaveCollector.onDone()
            }

            is ApiError<*> -> if (value is NetworkError<*>) {
                model.isLoading.postValue(false)
            } else {
                model.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(value.cause) }
            }
        }
    }
}
