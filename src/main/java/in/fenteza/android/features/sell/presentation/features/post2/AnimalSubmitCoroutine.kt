/*
 * Suspendable submit step: with a loaded post and a given animal it updates that animal, otherwise
 * it submits a new one, handing onDone on.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

class AnimalSubmitCoroutine(
    private val viewModel: SellViewModel,
    private val animal: Animal?,
    private val animalName: String,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        // Update the animal of an existing post, otherwise submit a new one
        if (viewModel.post.value != null && animal != null) {
            SellViewModel.updateAnimal(
                viewModel,
                animal,
                true,
                androidx.datastore.core.l(6, viewModel, animalName, onDone)
            )
        } else {
            // Also reached when a post exists but animal is null, in which case animalName goes
            // into comments.
            Animal(comments = animalName).let { SellViewModel.submitAnimal(viewModel, it, onDone) }
        }
    }
}
