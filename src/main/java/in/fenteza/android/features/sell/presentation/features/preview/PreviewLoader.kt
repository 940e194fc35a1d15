/*
 * Marks the post as submitted through the repository, chains the preview load onto a successful
 * result, and pushes each preview state into the LiveData scope.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result
import kotlinx.coroutines.flow.collectLatest

class PreviewLoader(private val viewModel: PostPreviewViewModel) {
    suspend fun load(liveData: LiveDataScope<Result<*>>) {
        val postFlow = viewModel.postRepository.markPostSubmitted()
        val previewFlow = Result.flatMapSuccess(postFlow) { post -> viewModel.loadPreview(post) }

        // collectLatest cancels an emission still running when a newer preview state arrives, so
        // only the newest state is sure to reach the LiveData.
        previewFlow.collectLatest { previewState ->
            PreviewLiveDataEmitter(liveData, viewModel).emit(previewState)
        }
    }
}
