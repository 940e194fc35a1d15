/*
 * Uploads the picked image and feeds every result of that upload into a LiveData scope. The Uri is
 * first turned into a File using the view model's application. The repository's Flow is then
 * collected, and each value goes to SubmitUnblockRequestCoroutine, which maps it and emits it.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType
import kotlinx.coroutines.flow.collectLatest

class UploadRequestPhotoCoroutine(
    private val viewModel: UnblockRequestViewModel,
    private val fileName: String,
    private val uri: Uri,
    private val type: VerificationImageType
) : suspend (LiveDataScope<Result<Unit>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Unit>>) {
        // collectLatest cancels an emit still running for an older value when a newer value
        // arrives.
        viewModel.uploadRepository.upload(fileName, uri.toFile(viewModel.application), RemoteUrlHandler(viewModel, type))
            .collectLatest(SubmitUnblockRequestCoroutine(scope, type, viewModel))
    }
}
