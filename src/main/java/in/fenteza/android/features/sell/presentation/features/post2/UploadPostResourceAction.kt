/*
 * Uploads one resource under the view model's title and passes each emitted result to
 * UploadResultCollector.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal suspend fun SellViewModel.uploadPostResourceAction(
    scope: CoroutineScope,
    resource: PostResource,
    onResult: (PostResource?) -> Unit,
    type: Int,
) {
    // title must be set by now; if it is null, !! throws a NullPointerException before anything is
    // saved.
    val results = mSellService.savePost(title!!, resource)
    // collect suspends until the flow completes, so the calling coroutine stays busy for the whole
    // upload.
    results.collect(UploadResultCollector(scope, this, onResult, type))
}
