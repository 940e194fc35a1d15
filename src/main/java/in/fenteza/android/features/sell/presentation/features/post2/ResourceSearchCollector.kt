/*
 * Observes resources matching the query through the view model's service, cast to PostRepository,
 * and hands each emission to a PostUpdateCollector; collectLatest cancels unfinished handling when
 * a newer value arrives.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.data.services.PostRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun searchResources(sellViewModel: SellViewModel, query: String, emitOfOnly: Boolean, coroutineScope: CoroutineScope) {
    (sellViewModel.sellService as PostRepository).observeResources(query).collectLatest(PostUpdateCollector(emitOfOnly, sellViewModel, coroutineScope))
}
