/*
 * Uploads one post image through the view model's sell service and passes each result the upload
 * flow emits to onResult.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID

class ImageUploadCoroutine(private val viewModel: SellViewModel, private val originalFileName:String, private val postUuid: UUID, private val onResult: (Any?) -> Unit, private val sizeBytes:Long?) {

    suspend fun execute(scope: CoroutineScope) = with(viewModel) {
            // This suspends until the upload flow completes, and collectLatest cancels a callback
            // still running when a newer result arrives.
            mSellService.uploadPostImage(postUuid, originalFileName).collectLatest { result ->
                onResult(result)
            }


    }

}
