/*
 * With no current post or no given animal, it submits a new Animal built from the numeric type
 * alone. Otherwise it updates the given animal, wrapping the type and cb in an
 * AnimalSelectionCallback.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

class SetAnimalTypeJob(
    private val mSellViewModel: SellViewModel,
    private val animal: Animal?,
    private val type: Int,
    private val cb: () -> Unit
) {
    suspend fun run() {
        if (mSellViewModel.post.value == null || animal == null) {
            mSellViewModel.submitAnimal(Animal(type = type), cb)
        } else {
            mSellViewModel.updateAnimal(animal, true, AnimalSelectionCallback(mSellViewModel, type, cb, 1))
        }
    }
}
