/*
 * Inside a LiveData builder, fetches users for the given coordinates through the view model's use
 * case and passes each emission to a PostSourceCollector bound to this scope.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.vo.Coordinates
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<`in`.fenteza.android.core.domain.utils.Result<*>>.collectLocationUpdates(viewModel: SellViewModel, location: Coordinates) {
    viewModel.useCase.fetchUsers(androidx.work.impl.model.e(location)).collect(PostSourceCollector(this, viewModel))
}
