/*
 * Saves the pregnancy flag for the animal being sold.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

internal suspend fun SellViewModel.setAnimalFlagAction(
    currentAnimal: Animal?,
    isPregnant: Boolean,
    onDone: () -> Unit,
) {
    // The update path needs both a post and a current animal; otherwise a new Animal carrying only
    // isPregnant is submitted.
    if (post.value != null && currentAnimal != null)
        updateAnimal(currentAnimal, true, AnimalBooleanCallback(this, isPregnant, onDone, 1))
    else
        submitAnimal(
            Animal(isPregnant = isPregnant),
            onDone,
        )
}
