/*
 * Converts one preview state into its UI model through the view model's toPreviewUiModel and emits
 * the result into the LiveData scope it was built with.
 */
package `in`.fenteza.android.features.sell.presentation.features.preview

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result

class PreviewLiveDataEmitter(
    private val liveData: LiveDataScope<Result<*>>,
    private val viewModel: PostPreviewViewModel
) {
    suspend fun emit(previewState: PreviewState) {
        val mValue = previewState.map { viewModel.toPreviewUiModel(it) }
        liveData.emit(mValue)
    }
}
