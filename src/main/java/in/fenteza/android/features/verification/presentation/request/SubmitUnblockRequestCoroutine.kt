/*
 * Emits each result passed in into the LiveData scope after mapping it with Result.map and a
 * RemoteUrlHandler built from the image type and view model.
 */
package `in`.fenteza.android.features.verification.presentation.request

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType

class SubmitUnblockRequestCoroutine(
    private val owner: LiveDataScope<Result<Unit>>,
    private val imageType: VerificationImageType,
    private val viewModel: UnblockRequestViewModel
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(request: Result<Unit>) {
        // The mapped value is cast back to Result<Unit> so it matches the scope's type.
        owner.emit(request.map(RemoteUrlHandler(imageType, viewModel)) as Result<Unit>)
    }
}
