/*
 * Sets the lactation number, either updating the animal of an existing post or submitting a new
 * Animal with only lactation set.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

internal suspend fun SellViewModel.updateAnimalCategoryAction(
    currentAnimal: Animal?,
    lactation: Int?,
    onDone: () -> Unit,
) {
    if (post.value != null && currentAnimal != null)
        // isHighestMilkValid is forwarded as the update's flag, and afterwards
        // AnimalUpdateCallback type 1 copies lactation into viewModel.animal before calling
        // onDone.
        updateAnimal(
            currentAnimal,
            currentAnimal.isHighestMilkValid,
            AnimalUpdateCallback(this, lactation, onDone, 1) as (Any?) -> Unit,
        )
    else
        submitAnimal(
            Animal(lactation = lactation),
            onDone,
        )
}
