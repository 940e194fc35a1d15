/*
 * Either updates the current post with the given animal or builds a new animal from the selected
 * type and creates it; the view model does the work in both cases, and onComplete is handed
 * through to it.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.types.AnimalGender
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.types.AnimalType

class AnimalFormCoroutine (private val viewModel: SellViewModel, private val animal:Animal?, private val sexType: AnimalType, private val onComplete: () -> Unit) {

    suspend fun execute() = with(viewModel) {
            val animal = this@AnimalFormCoroutine.animal
            when {
                // The update path needs both a current post and an animal; if either is null,
                // including a post with no animal, a new animal is created instead.
                post.value !== null && animal !== null -> {
                    updatePost(
                        animal,
                        updateServer = true,
                        onComplete = {
                            onComplete()
                        }
                    )
                }

                else -> {
                    // Only the third and fourth types are male
                    val gender = when (sexType.ordinal) {
                        // Ordinals 2 and 3 give MALE, while 0, 1 and any ordinal from 4 up give
                        // FEMALE.
                        2, 3 -> AnimalGender.MALE
                        else -> AnimalGender.FEMALE
                    }
                    val animal = Animal(sexType.species, gender, null)
                    createAnimal(animal, onComplete)
                }
            }

    }
}
