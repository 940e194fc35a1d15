/*
 * Turns an upload-interrupted event into a javascript: URL string and passes it, tagged 1 with the
 * event's compression type, to viewModel.state.j.
 */
package `in`.fenteza.android.features.home

import com.bumptech.glide.load.resource.bitmap.x
import `in`.fenteza.android.utils.CompressionTask
import `in`.fenteza.library.videocompression.data.CompressionError
import `in`.fenteza.library.videocompression.data.CompressionType
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class UploadInterruptCallback(
    private val viewModel: MainActivityViewModel
) {

    fun notifyUploadInterrupted(event: x) {
        // The cast is nullable, so an event whose d_2 is null is ignored and nothing is passed on.
        val failure = event.d_2 as x?
        if (failure != null) {
            // Logs the nested throwable when there is one and an empty message otherwise.
            logcat(LogPriority.ERROR) { (failure.d_2 as Throwable?)?.asLog() ?: "" }
            viewModel.state.j(
                CompressionTask(
                    "javascript:uploadingInterupted(\"${failure.b_2 as CompressionError?}\");",
                    1, event.b_2 as CompressionType
                )
            )
        }
    }
}
