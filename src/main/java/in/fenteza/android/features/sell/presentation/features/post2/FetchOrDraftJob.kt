package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.sell.data.services.PostRepository
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Loads the post the form edits into the view model and follows its stored copy. A post passed
 * in by the caller ([fromCaller]) is first fetched from the server and is shown even when it was
 * deleted; a drafted post is read as stored.
 */
class FetchOrDraftJob(
    private val viewModel: SellViewModel,
    private val postId: String,
    private val fromCaller: Boolean
) {
    suspend fun run() {
        val repository = viewModel.mSellService as PostRepository
        if (fromCaller) {
            try {
                repository.syncPost(postId)
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
        val collector = PostUpdateCollector(fromCaller, viewModel, viewModel.viewModelScope)
        repository.observePost(postId).collect { post ->
            if (post != null) {
                collector.emit(SuccessState(post))
            }
        }
    }
}
