package `in`.fenteza.android.features.sell.presentation.features.post2

import android.net.Uri

/**
 * Takes the media at [uri] into slot [slot] of the form, as a pick from the chooser does.
 */
class SellViewModelSubScope(
    private val viewModel: SellViewModel,
    private val uri: String,
    private val slot: Int
) {
    fun run() {
        viewModel.addImage(Uri.parse(uri), null, slot) {}
    }
}
