/*
 * Builds a flow from the sell service for a query and the view model's title, then delivers each
 * emitted result to the view model through a ResultCollector tied to the page. The call suspends
 * while collecting until the flow completes or the calling coroutine is cancelled.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.data.repositories.RepositoryFlowAction
import `in`.fenteza.android.core.data.repositories.RepositoryFlowStep
import `in`.fenteza.android.features.sell.data.services.SellServiceImpl
import `in`.fenteza.android.features.sell.data.services.ServiceFlowBlock
import `in`.fenteza.android.features.sell.data.services.ServiceFlowStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadPostsCoroutine(
    private val viewModel: SellViewModel,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sellService = viewModel.sellService
        // Throws NullPointerException when the view model has no title.
        val title = viewModel.getTitle()!!
        val service = sellService as SellServiceImpl
        val dispatcher = service.dispatcher
        // Build the service flow on the service dispatcher and wrap it with the shared flow steps
        val resources = flow(ServiceFlowBlock(dispatcher, null, service, query, title)).flowOn(dispatcher)
        val results = kotlinx.coroutines.flow.j(
            kotlinx.coroutines.flow.n(
                kotlinx.coroutines.flow.l(ServiceFlowStep(null), resources),
                RepositoryFlowStep(22, null)
            ),
            RepositoryFlowAction(22, null)
        )
        // collectLatest cancels handling of an earlier result when a newer one is emitted, so only
        // the latest result is sure to reach the view model.
        results.collectLatest(ResultCollector(viewModel, page))
    }
}
