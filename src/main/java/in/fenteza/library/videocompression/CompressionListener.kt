/*
 * Receives transcoder callbacks for one video and forwards them to the upload screen. Progress is
 * scaled and posted to the host's view model, and success hands the compressed output file to
 * VideoCompressor.deliver. Failure either delivers the source media unchanged or reports an
 * interruption to the host. The constructor ties together the source media, the output target and
 * the flags that every delivery passes on.
 */
package `in`.fenteza.library.videocompression

import android.net.Uri
import androidx.concurrent.futures.b
import androidx.lifecycle.viewModelScope
import fenteza.android.transcoder.media.MediaSource
import com.bumptech.glide.load.resource.bitmap.x
import com.linkedin.android.litr.f
import `in`.fenteza.android.features.home.UploadInterruptCallback
import `in`.fenteza.library.videocompression.data.CompressionError
import `in`.fenteza.library.videocompression.data.CompressionType
import `in`.fenteza.library.videocompression.media.MediaOutput
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

internal class CompressionListener(
    private val host: UploadInterruptCallback,
    private val transcoderMedia: MediaSource,
    private val handler: VideoCompressor,
    private val targetMedia: MediaOutput,
    private val flags: Int
) : f {

    companion object {
        private const val TAG = "MediaProcessor"
    }

    override fun b(id: String) {}

    override fun c(id: String, progress: Float) {
        // Transcoder progress in 0..1 maps to 0..50; for example, 0.25 gives 12.5, which
        // roundToInt rounds up to 13.
        val progressValue = (progress * 50).roundToInt()
        val data = x(type = CompressionType.VIDEO_COMPRESSION)
        val viewModel = host.viewModel
        // The update runs in the view model's coroutine scope, so it is cancelled if that view
        // model is cleared first.
        viewModel.viewModelScope.launch {
            viewModel.updateUploadProgress(progressValue, data)
        }
    }

    override fun d(id: String) {
        Timber.tag(TAG).d("Video processing  completed %s", id)
        // On success the result is the transcoded file, passed as a file Uri together with the
        // target's name.
        VideoCompressor.deliver(handler, targetMedia.name, Uri.fromFile(targetMedia.targetFile), flags, host)
    }


    override fun e(id: String) {}



    override fun a(id: String, exception: Throwable?) {
        Timber.d("Video processing error %s", id)
        // small files are delivered uncompressed, larger ones interrupt the upload
        if(transcoderMedia.size <= 6000000L)
            // The limit is inclusive, so a source of exactly 6000000 still goes out uncompressed,
            // using its own uri but the target's name.
            VideoCompressor.deliver(handler,targetMedia.name, transcoderMedia.uri(), flags, host)
        else
            host.notifyUploadInterrupted(
                error = handler.createError(type = CompressionType.VIDEO_COMPRESSION, error = CompressionError.VIDEO_NOT_SUPPORTED, cause = b(4, "onError called while video compressing \n" +
                        " video-size - ${transcoderMedia.path}", exception))
            )

    }

}
