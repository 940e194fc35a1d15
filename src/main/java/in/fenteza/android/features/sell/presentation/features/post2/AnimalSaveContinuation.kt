/*
 * Updates the given animal when a post exists, otherwise submits a new Animal with lactation set
 * to index; either way the callback is handed on.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

class AnimalSaveContinuation(val viewModel: SellViewModel, val animal: Animal?, val index: Int, val callback: () -> Unit) {
    suspend fun invoke() {
        if (viewModel.post.value != null && animal != null) {
            viewModel.updateAnimal(animal, true, AnimalSelectionCallback(viewModel, index, callback, 0))
        } else {
            viewModel.submitAnimal(Animal(lactation = index), callback)
        }
    }
}
