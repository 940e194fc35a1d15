/*
 * Sets the highest milk figure, either updating the animal of an existing post or submitting a new
 * Animal with only highestMilk set.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

internal suspend fun SellViewModel.updateAnimalValueAction(
    currentAnimal: Animal?,
    highestMilk: Int?,
    onDone: () -> Unit,
) {
    if (post.value != null && currentAnimal != null)
        // isCurrentMilkValid is forwarded as the update's flag, and afterwards
        // AnimalUpdateCallback type 0 copies highestMilk into viewModel.animal before calling
        // onDone.
        updateAnimal(
            currentAnimal,
            currentAnimal.isCurrentMilkValid,
            AnimalUpdateCallback(this, highestMilk, onDone, 0) as (Any?) -> Unit,
        )
    else
        submitAnimal(
            Animal(highestMilk = highestMilk),
            onDone,
        )
}
