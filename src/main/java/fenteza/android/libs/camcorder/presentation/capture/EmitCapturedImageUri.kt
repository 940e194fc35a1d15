package fenteza.android.libs.camcorder.presentation.capture

import androidx.camera.core.ImageCapture

/**
 * Emits the [ImageCapture.OutputFileResults.savedUri] to the view model's event channel, if there is one.
 */
internal suspend fun emitCapturedImageUri(
    outputResult: ImageCapture.OutputFileResults,
    viewModel: CamcorderViewModel
) {
    val savedUri = outputResult.savedUri
    // savedUri can be null, and then nothing is emitted and collectors get no event.
    if (savedUri != null) {
        viewModel.eventChannel.emit(savedUri)
    }
}
