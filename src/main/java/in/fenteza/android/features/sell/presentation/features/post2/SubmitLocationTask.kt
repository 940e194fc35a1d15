package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.vo.Coordinates

/**
 * Sends the device's coordinates for the user and emits the results, which carry the location
 * name shown on the form.
 */
class SubmitLocationTask(
    private val viewModel: SellViewModel,
    private val coordinates: Coordinates,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<`in`.fenteza.android.core.domain.utils.Result<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<`in`.fenteza.android.core.domain.utils.Result<*>>) {
        scope.collectLocationUpdates(viewModel, coordinates)
    }
}
