package fenteza.android.libs.camcorder.presentation.capture

import kotlinx.coroutines.delay

/**
 * Simple time ticker that posts a value every second to record the elapsed time of the recording session.
 */
internal suspend fun tickElapsedTime(viewModel: CamcorderViewModel) {
    while (viewModel.isRecording) {
        // Whole seconds since the start, e.g. 125500 ms gives 125, shown as "02:05". Minutes are
        // not capped.
        viewModel.elapsedTime = (System.currentTimeMillis() - viewModel.startTime) / 1000
        val formatted = String.format(
            "%02d:%02d",
            viewModel.elapsedTime / 60,
            viewModel.elapsedTime % 60
        )
        viewModel.statusMessage.postValue(formatted)

        // isRecording is read only once per second, so the loop may run one extra second.
        delay(1000)
    }
}
