/*
 * Stores a received post in the view model, then clears one upload slot: image1Uploaded for index
 * 0, image2Uploaded for index 1, and videoUploaded for any other index, such as 2.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.entities.Post

class PostResultHandler(
    private val viewModel: SellViewModel,
    private val index: Int
) : (Post) -> Unit {
    override fun invoke(p1: Post) {
        viewModel.post.value = p1
        // Signal the slot that matches the index
        when (index) {
            0 -> viewModel.image1Uploaded.value = null
            1 -> viewModel.image2Uploaded.value = null
            else -> viewModel.videoUploaded.value = null
        }
    }
}
