/*
 * Routes a picker result by the ordinal of its capture mode: 0 goes to the copy-and-upload path
 * and 1 to the process-and-upload path.
 */
package `in`.fenteza.android.features

import android.net.Uri
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.libs.MediaPickerHandler
import kotlinx.coroutines.launch

internal fun MediaProcessorViewModel.processMediaAction(
    request: MediaPickerHandler.Request,
    uri: Uri,
    fileName: String?,
) {
    viewModelScope.launch {
        try {
            val id: String = request.id
            // Any other ordinal matches no branch, so no work starts.
            when (request.captureMode.ordinal) {
                //  Photos are copied and uploaded as they are
                0 -> copyAndUploadTask(uri, fileName, id)
                //  Videos are transformed before the upload
                1 -> processAndUploadTask(uri, fileName, id)
            }
        } catch (ex: Exception) {
            // Posts the exception message, or an empty string when it has none.
            activeUris.remove(uri)
            failureData.postValue(request.id to (ex.message ?: ""))
        }
    }
}
