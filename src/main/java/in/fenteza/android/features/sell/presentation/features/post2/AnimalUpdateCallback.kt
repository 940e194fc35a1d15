/*
 * Writes one optional milk figure into the view model's animal after an update completes, then
 * signals completion through onDone.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal

internal class AnimalUpdateCallback(
    private val viewModel: SellViewModel,
    private val value: Int?,
    private val onDone: () -> Unit,
    private val type: Int,
) : (Animal) -> Unit {
    override fun invoke(animal: Animal) {
        // Type 0 sets highestMilk and any other type sets lactation; if animal.value is null, the
        // safe-call copy leaves it null.
        viewModel.animal.value = when (type) {
            0 -> viewModel.animal.value?.copy(highestMilk = value)
            else -> viewModel.animal.value?.copy(lactation = value)
        }
        onDone()
    }
}
