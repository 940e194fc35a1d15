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
     * Loading states are ignored. On success the animal is set before the post, then onDone runs.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState<*> -> Unit
            is SuccessState<*> -> with(model) {
                animal.postValue((value.data as Post).animal)
                post.postValue(value.data)
                this@PostSaveCollector.onDone()
            }

            is ApiError<*> -> if (value is NetworkError<*>) {
                model.isLoading.postValue(true)
            } else {
                model.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(value.cause) }
            }
        }
    }
}
