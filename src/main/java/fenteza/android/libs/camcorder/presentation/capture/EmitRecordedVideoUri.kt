package fenteza.android.libs.camcorder.presentation.capture

import androidx.camera.video.VideoRecordEvent

/**
 * Uses the finalized recording event object to emit the recorded video [Uri].
 */
internal suspend fun emitRecordedVideoUri(
    viewModel: CamcorderViewModel,
    finalizeEvent: VideoRecordEvent.Finalize
) {
    val savedUri = finalizeEvent.outputResults.outputUri
    // Emitting may suspend, so callers must run inside a coroutine.
    viewModel.eventChannel.emit(savedUri)
}
