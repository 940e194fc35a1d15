/*
 * Fetches the post named by the view model's postId from its repository and publishes it as the
 * preview state.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import `in`.fenteza.android.features.sell.data.services.PostRepository

class PostPreviewLoader(private val model: PostPreviewViewModel) {
    suspend fun load() {
        // The service is cast to PostRepository, so any other implementation throws here;
        // syncPost's result replaces previewState's value, including when it is null.
        model.previewState.value = (model.mSellService as PostRepository).syncPost(model.args.postId)
    }
}
