/*
 * Runs one upload inside a LiveData builder, emitting each value of the repository's upload flow
 * for the Uri, mapped by UploadResultMapper.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.net.Uri
import androidx.camera.core.impl.utils.s
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest
import java.io.File

private class UploadRequestJob(
    private val viewModel: UnblockRequestViewModel,
    private val uri: Uri,
    private val callback: (file: File?) -> Unit
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        viewModel.uploadRepository.uploadAsFlow(
            "",
            s.S(uri, viewModel.application),
            callback
        ).collectLatest { value ->
            scope.emit(value.map(UploadResultMapper(viewModel, 1)))
        }
    }
}
