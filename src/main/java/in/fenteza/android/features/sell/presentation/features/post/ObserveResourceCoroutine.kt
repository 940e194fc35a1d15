/*
 * Maps each repository result through a PostResultHandler in mode 1 and emits the mapped result
 * into the given LiveData scope.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result

class ObserveResourceCoroutine(
    private val hud: LiveDataScope<Any?>,
    private val viewModel: SellViewModel,
) : suspend (Result<Any?>) -> Unit {

    override suspend fun invoke(res: Result<Any?>) {
        hud.emit(res.map(PostResultHandler(viewModel, 1)))
    }
}
