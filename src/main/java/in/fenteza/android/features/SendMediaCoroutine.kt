/*
 * Starts the upload of one picked media URI in the view model's coroutine scope. The image or the
 * video upload is chosen by the capture mode's ordinal. Because the scope belongs to the view
 * model, clearing it cancels the work. An exception from either upload removes the URI from
 * activeUploads and posts a failure.
 */
package `in`.fenteza.android.features

import android.net.Uri
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.libs.MediaPickerHandler.Request
import kotlinx.coroutines.launch

fun sendMedia(
    request: Request,
    model: MediaProcessorViewModel,
    uri: Uri,
    component: String?
) {
    val id = request.id
    model.viewModelScope.launch {
        // A failed upload (an unreadable file, a failed transfer or transcoding) reaches the
        // page's failure callback.
        try {
            // Routing uses the enum's declaration order, 0 for image and 1 for video, so
            // reordering the enum constants changes which upload runs.
            when (request.captureMode.ordinal) {
                0 -> ImageUploadCoroutine(
                    uri,
                    model,
                    component,
                    id
                ).invoke(this)

                1 -> VideoUploadCoroutine(
                    uri,
                    model,
                    component,
                    id
                ).invoke(this)

                else -> {
                    // do nothing
                }
            }
        } catch (e: Exception) {
            // The URI is removed before the failure is posted, so it is not left marked as in
            // progress.
            model.activeUploads.remove(uri)
            model.failureEvents.postValue(Pair(request.id, e.message.orEmpty()))
        }
    }
}
