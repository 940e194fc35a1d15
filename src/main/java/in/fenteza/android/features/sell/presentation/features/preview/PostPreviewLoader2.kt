package `in`.fenteza.android.features.sell.presentation.features.preview

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.sell.data.services.PostRepository
import kotlinx.coroutines.flow.collectLatest

// Chains the preview fetch after the first request and emits every state into the live data.
internal suspend fun PostPreviewViewModel.loadPreview(
    liveDataScope: LiveDataScope<Result>,
) {
    // collectLatest cancels an emit still in progress when a newer state arrives.
    Result.flatMapConcat(
        (sellService as PostRepository)
            .deleteById(args.postId)
    ) { fetchPreview() }
        .collectLatest(liveDataScope::updatePreviewState)
}
