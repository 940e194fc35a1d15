/*
 * Updates the current post with the given animal or creates a new animal for a category, with the
 * view model doing the work and receiving onComplete.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

class SaveAnimalCoroutine(private val viewModel: SellViewModel, private val animal:Animal?, private val categoryId:Int, private val onComplete: () -> Unit) {

    suspend fun execute() = with(viewModel) {
            val animal = this@SaveAnimalCoroutine.animal
            when {
                // The animal is reused only when a post already exists; a null animal always leads
                // to creation, even when a post exists.
                post.value !== null && animal !== null -> {
                    updatePost(
                        animal, true, onComplete = {
                            onComplete()
                        }
                    )
                }

                else -> {

                    // The new animal gets only the category id, and every other Animal field takes
                    // its default value.
                    createAnimal(
                        Animal(
                            category = categoryId
                        ), onComplete
                    )
                }
            }

    }
}
