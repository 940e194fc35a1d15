/*
 * Turns id-keyed callbacks into progress updates on the home view model and into uploads through
 * the uploader. Progress arrives through c and is pushed to the view model on its coroutine scope.
 * d uploads the produced target file. a either posts an error or uploads the untouched source,
 * depending on the source size. All state is the five constructor values, which no callback
 * changes.
 */
package `in`.fenteza.library.videocompression

import android.net.Uri
import androidx.lifecycle.viewModelScope
import fenteza.android.transcoder.media.TranscodeMedia
import com.bumptech.glide.load.resource.bitmap.w
import com.linkedin.android.litr.f
import `in`.fenteza.android.features.home.HomeActivityHolder
import `in`.fenteza.library.videocompression.data.CompressionType
import `in`.fenteza.library.videocompression.data.VideoError
import `in`.fenteza.library.videocompression.media.MediaSource
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

internal class VideoCompressionListener(
    private val homeHolder: HomeActivityHolder,
    private val sourceMedia: TranscodeMedia,
    private val resultDispatcher: VideoUploader,
    private val targetMedia: MediaSource,
    private val requestCode: Int
) : f {

    override fun c(id: String, progress: Float) {
        // Progress is scaled by 50 and rounded, so 0.5 becomes 25 and 1.0 becomes 50.
        val percentProgress = (progress * 50).roundToInt()
        val progressNotification = w(CompressionType.VIDEO_COMPRESSION)
        val viewModel = homeHolder.viewModel
        // The update runs in a coroutine on the view model's scope, so the caller is not blocked
        // and the work is cancelled with that view model.
        viewModel.viewModelScope.launch {
            viewModel.updateUploadProgress(percentProgress, progressNotification)
        }
    }

    override fun b(id: String) {
    }

    override fun e(id: String) {

    }

    override fun a(id: String, e: Throwable?) {
        Timber.e("%s", id)
        // Small source videos fall back to uploading the original file
        if(sourceMedia.size > 6_000_000L) {
            val error = androidx.concurrent.futures.b(
                4,
                "onError called while video compressing \n video-size - ${sourceMedia.sizeText()}",
                e
            )
            // The value returned by notifyOnError is what gets posted to the holder.
            homeHolder.postError(
                resultDispatcher.notifyOnError(
                    CompressionType.VIDEO_COMPRESSION,
                    VideoError.VIDEO_NOT_SUPPORTED,
                    error
                )
            )
        }else {
            // This branch uploads the source Uri rather than the target file, and a size of
            // exactly 6,000,000 lands here because the check is strictly greater.
            resultDispatcher.uploadVideo(
                displayName = targetMedia.displayName,
                requestCode = requestCode,
                homeHolder = homeHolder,
                uri = sourceMedia.uri()
            )
        }
    }

    override fun d(id: String) {
        Timber.tag("MediaProcessor").e("%s", id)
        // Uploads the target file under the same display name and request code that the fallback
        // in a uses.
        resultDispatcher.uploadVideo(
            displayName = targetMedia.displayName,
            requestCode = requestCode,
            homeHolder = homeHolder,
            uri = Uri.fromFile(targetMedia.targetFile)
        )
    }
}
