/*
 * Deferred upload step given to submitAnimal as a plain () -> Unit; when invoked, it launches
 * uploadPostResourceAction with the resource, result callback and type it captured.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import kotlinx.coroutines.launch

internal class UploadPostResourceLambda(
    private val viewModel: SellViewModel,
    private val resource: PostResource,
    private val onResult: (PostResource?) -> Unit,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        // Launching keeps invoke non-suspending, and the upload is cancelled along with
        // viewModelScope when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.uploadPostResourceAction(
                this,
                resource,
                onResult,
                type,
            )
        }
    }
}
