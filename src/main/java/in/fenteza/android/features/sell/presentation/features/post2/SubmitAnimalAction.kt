/*
 * Records an AnimalAgeGroup choice for the animal being sold.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.vo.Animal

internal suspend fun SellViewModel.submitAnimalAction(
    currentAnimal: Animal?,
    type: AnimalAgeGroup,
    onResult: () -> Unit,
) {
    // The update path needs both a post and a current animal; otherwise a new Animal is submitted
    // with calfGender set to the chosen group.
    if (post.value != null && currentAnimal != null)
        updateAnimal(currentAnimal, true, androidx.datastore.core.l(4, this, type, onResult) as (Any?) -> Unit)
    else
        submitAnimal(Animal(calfGender = type), onResult)
}
