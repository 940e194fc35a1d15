/*
 * Relays each flow value to the LiveData scope, cast to Result and mapped with r(viewModel, 16); a
 * non-Result value throws on the cast.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.sell.domain.entities.Post

class PostSourceCollector(
    private val liveData: LiveDataScope<Result<*>>,
    private val viewModel: SellViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        liveData.emit((value as Result<*>).map(androidx.datastore.core.r(viewModel, 16)))
    }
}
