package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

/**
 * Starts the form with an empty animal, so the first field changes have an animal to change; a
 * post loaded later replaces it.
 */
class NewPostFlowJob(private val viewModel: SellViewModel) {
    fun run() {
        if (viewModel.animal.value == null) {
            viewModel.animal.value = Animal()
        }
    }
}
