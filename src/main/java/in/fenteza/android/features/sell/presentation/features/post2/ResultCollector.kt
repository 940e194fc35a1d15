/*
 * Hands each collected result's onSuccess a PostResultHandler whose slot index is the page number,
 * so page 0 clears image1Uploaded.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import `in`.fenteza.android.core.domain.utils.Result

class ResultCollector(
    private val viewModel: SellViewModel,
    private val page: Int
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        result.onSuccess(PostResultHandler(viewModel, page))
    }
}
