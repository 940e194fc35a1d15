/*
 * A one-argument callback whose work depends on mode: modes 0 and 1 write index into the current
 * animal and run a no-argument callback, while mode 2 adds a received PostResource to the post,
 * passes it on and publishes it by index. The constructors fix the callback shape that invoke
 * casts back to.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource

class AnimalSelectionCallback private constructor(
    val viewModel: SellViewModel,
    private val mode: Int,
    val index: Int,
    val callback: Function<Unit>
) : Function1<Any?, Unit> {

    constructor(viewModel: SellViewModel, index: Int, callback: () -> Unit, mode: Int) :
        this(viewModel, mode, index, callback)

    constructor(viewModel: SellViewModel, callback: (PostResource?) -> Unit, index: Int) :
        this(viewModel, 2, index, callback)

    override fun invoke(p1: Any?) {
        if (mode == 0 || mode == 1) {
            // Modes 0 and 1 store the index on the current animal.
            updateAnimal(p1 as Animal)
        } else {
            // Mode 2 appends the resource to the post and publishes it by index.
            val resource = p1 as PostResource?
            if (resource != null) {
                val resources = viewModel.post.value?.resources?.toMutableList()?.apply {
                    add(resource)
                } ?: listOf(resource)
                viewModel.post.value = viewModel.post.value?.copy(resources = resources)
                @Suppress("UNCHECKED_CAST")
                (callback as (PostResource?) -> Unit).invoke(resource)
                when (index) {
                    0 -> viewModel.animalImages.value = resource
                    1 -> viewModel.uploadState.value = resource
                    else -> viewModel.videos.value = resource
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateAnimal(animal: Animal) {
        // Only modes 0 and 1 reach here; mode 1 takes the else branch and stores highestMilk.
        when (mode) {
            0 -> {
                viewModel.animal.value = viewModel.animal.value?.copy(lactation = index)
                (callback as () -> Unit).invoke()
            }
            else -> {
                viewModel.animal.value = viewModel.animal.value?.copy(highestMilk = index)
                (callback as () -> Unit).invoke()
            }
        }
    }
}
