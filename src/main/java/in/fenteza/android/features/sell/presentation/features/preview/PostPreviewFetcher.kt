package `in`.fenteza.android.features.sell.presentation.features.preview

import `in`.fenteza.android.features.sell.data.services.PostRepository

// Builds the flow that loads the post shown in the preview.
internal suspend fun PostPreviewViewModel.fetchPreview() =
    (sellService as PostRepository)
        .fetchStatus(args.postId)
