/*
 * Saves the animal chosen for the post. With no post or no animal, it builds a new animal whose
 * gender follows the type's position and submits it. Otherwise it updates the given animal. Either
 * way, run returns only after the view model's save call completes.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.types.SellAnimalType

// sets the gender for an animal
class SetAnimalGenderJob(
    private val mSellViewModel: SellViewModel,
    private val animal: Animal?,
    private val type: SellAnimalType,
    private val cb: () -> Unit
) {

    suspend fun run() {
        if (mSellViewModel.post.value == null || animal == null) {
            // the third and fourth animal types are male, all others female
            val gender = when (type.ordinal) {
                2, 3 -> Gender.MALE
                else -> Gender.FEMALE
            }
            // Built from the type alone, because the animal parameter may be null in this branch.
            val animal = Animal(
                type.toDomainType(),
                gender,
                null
            )
            // The return keeps the update branch from running after a new animal has been
            // submitted.
            mSellViewModel.submitAnimal(animal, cb)
            return
        }
        mSellViewModel.updateAnimal(
            animal,
            true,
            androidx.datastore.core.l(
                5,
                mSellViewModel,
                type,
                cb
            ) as (Any?) -> Unit
        )
    }
}
