/*
 * Re-encodes a video from a content Uri into an H.264 file and exposes the whole transcode as one
 * suspend call. The MediaTransformer in c_2 is built once per instance from the application
 * context and serves every call to C. C first reads the source's width and height with
 * MediaMetadataRetriever to pick the target frame. It then starts the transform and suspends until
 * the listener reports completion, error or cancellation.
 */
package io.sentry

import android.content.Context
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import java.io.File
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's video transcoder (built with kind 8): re-encodes a video for upload as H.264 at
 * 640x360 (360x640 for a portrait source), 1 Mbit/s, a key frame every 5 s, audio kept as it is.
 */
class w2(context: Context, @JvmField val kind: Int) {
    @JvmField
    val c_2: MediaTransformer = MediaTransformer(context.applicationContext)

    /**
     * Writes the transcoded video to fileName in the app's movies folder and returns that file;
     * progress is reported in percent.
     */
    suspend fun C(context: Context, fileName: String, uri: Uri, progress: (Float) -> Unit): File {
        // getExternalFilesDir returns null when external storage is unavailable, and the cache
        // directory is used then.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.cacheDir
        val target = File(folder, fileName)
        // Removing an earlier file of the same name means the returned file holds only this run's
        // output.
        if (target.exists()) target.delete()
        val retriever = MediaMetadataRetriever()
        val width: Int
        val height: Int
        try {
            retriever.setDataSource(context, uri)
            // Missing or non-numeric metadata counts as 0.
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        } finally {
            // Releasing in finally frees the retriever even when setDataSource throws.
            retriever.release()
        }
        // A 1920x1080 source gives 640x360 and a 1080x1920 source gives 360x640. A square source
        // or unreadable metadata (0x0) gives 360x360, because neither strict comparison holds.
        val videoFormat = MediaFormat.createVideoFormat(
            "video/avc", if (width > height) 640 else 360, if (height > width) 640 else 360
        ).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, 1000000)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
            setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        }
        // The random id ties the cancel call below to this request only.
        val requestId = UUID.randomUUID().toString()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { c_2.cancel(requestId) }
            c_2.transform(requestId, uri, target.path, videoFormat, null, object : TransformationListener {
                override fun onStarted(id: String) {}

                // The transformer reports a fraction from 0 to 1, so 0.25 arrives as 25.
                override fun onProgress(id: String, fraction: Float) = progress(fraction * 100)

                override fun onCompleted(id: String, info: List<TrackTransformationInfo>?) = continuation.resume(target)

                override fun onCancelled(id: String, info: List<TrackTransformationInfo>?) {
                    // A cancel from the transformer's side cancels the coroutine, so the caller
                    // sees a CancellationException rather than a file.
                    continuation.cancel()
                }

                // A null cause is replaced, so the caller always receives an exception.
                override fun onError(id: String, cause: Throwable?, info: List<TrackTransformationInfo>?) =
                    continuation.resumeWithException(cause ?: IllegalStateException("transcoding $id failed"))
            }, MediaTransformer.GRANULARITY_DEFAULT, null)
        }
    }
}
