package `in`.fenteza.android.features.sell.presentation.features.duplicate

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState

suspend fun DuplicatePostViewModel.DuplicatePostCollector(
  liveDataScope: LiveDataScope<Result<*>>, postId: String
) {
  // Suspends until the post is loaded, passing loading and the result on through liveDataScope.
  liveDataScope.emit(LoadingState<Any>(true))
  try {
    liveDataScope.emit(SuccessState(sellService.getPost(postId)))
  } catch (e: Exception) {
    liveDataScope.emit(ClientError<Any>(e.message, e))
  }
}

/**
 * The load of the listed post for posting it again.
 */
fun repostLiveData(viewModel: DuplicatePostViewModel, postId: String): LiveData<Result<*>> =
  liveData(viewModel.viewModelScope.coroutineContext) { viewModel.DuplicatePostCollector(this, postId) }
