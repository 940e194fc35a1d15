/*
 * Saves the price-negotiable flag for the animal being sold.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

internal suspend fun SellViewModel.setAnimalBooleanAction(
    currentAnimal: Animal?,
    isPriceNegotiable: Boolean,
    onDone: () -> Unit,
) {
    // The update path needs both an existing post and a current animal; otherwise a new Animal
    // holding only this flag is submitted.
    if (post.value != null && currentAnimal != null)
        updateAnimal(currentAnimal, true, AnimalBooleanCallback(this, isPriceNegotiable, onDone, 2))
    else
        submitAnimal(
            Animal(isPriceNegotiable = isPriceNegotiable),
            onDone,
        )
}
