/*
 * Loads a post for the given animal when none is current, then sends the animal's update stream
 * into the LiveData scope through PostUpdateEmitter. If loading still leaves no post, nothing is
 * emitted.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.features.sell.domain.vo.Animal
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority
import logcat.logcat

class LoadAnimalCoroutine(
    private val viewModel: SellViewModel,
    private val animal: Animal,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.logcat(LogPriority.ERROR) { animal.toString() }

        if (viewModel.currentPost == null) viewModel.fetchAnimal(animal)
        if (viewModel.currentPost == null) return

        viewModel.mPostRepository.updateAnimal(animal, true)
            .collectLatest(PostUpdateEmitter(scope))
    }
}
