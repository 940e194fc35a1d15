/*
 * Collects the user flow from the view model's credentials sink, cast to UserService, and hands
 * each emission to a UserFlowCollector. A newer emission cancels handling of the previous one.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.data.services.UserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PostFlowLoader(
    private val viewModel: SellViewModel,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        (viewModel.credentialsSink as UserService).observeUser()
            .collectLatest(UserFlowCollector(viewModel, scope, null))
    }
}
