package `in`.fenteza.android.features.sell.presentation.features.duplicate

import androidx.lifecycle.LiveDataScope

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.presentation.features.location.FlowEmitter

suspend fun DuplicatePostViewModel.DuplicatePostCollector(
  liveDataScope: LiveDataScope<Result>, postId: String
) {
  // Suspends until the post flow completes, passing each result on through liveDataScope.
  sellService.observePost(postId).collect(FlowEmitter(liveDataScope, 3))
}
