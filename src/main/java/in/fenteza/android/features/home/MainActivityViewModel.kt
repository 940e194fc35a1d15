/*
 * Backs the main screen. It forwards the user id to analytics, starts the auto-login and device
 * registration coroutines, and compresses a picked video before it is uploaded. compressVideo
 * reads the display name and inspects the source media. It then builds target tracks, with video
 * re-encoded at a smaller size and audio kept, and hands the resulting track transforms to the
 * VideoUploader's transcoder along with a MediaProcessorListener. Every failure before transcoding
 * starts is reported to an UploadInterruptObserver as an error result. activeTransformation holds
 * the running request id and is shared with onCleared, which releases the transcoder only while it
 * is set.
 */
package `in`.fenteza.android.features.home

import android.app.Application
import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TrackTransform
import com.linkedin.android.litr.codec.MediaCodecDecoder
import com.linkedin.android.litr.codec.MediaCodecEncoder
import com.linkedin.android.litr.exception.MediaTransformationException
import com.linkedin.android.litr.io.MediaExtractorMediaSource
import com.linkedin.android.litr.io.MediaMuxerMediaTarget
import com.linkedin.android.litr.io.MediaRange
import com.linkedin.android.litr.render.GlVideoRenderer
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.data.repositories.RemoteRepository
import `in`.fenteza.android.domain.vo.Resource
import `in`.fenteza.android.features.upload.domain.UploadRepository
import `in`.fenteza.android.utils.MediaProcessInfo
import `in`.fenteza.library.videocompression.MediaProcessorListener
import `in`.fenteza.library.videocompression.VideoUploader
import `in`.fenteza.library.videocompression.data.MediaProcessError
import `in`.fenteza.library.videocompression.data.MediaProcessType
import `in`.fenteza.library.videocompression.media.TargetMedia
import `in`.fenteza.library.videocompression.media.trackFormat.AudioTrackFormat
import `in`.fenteza.library.videocompression.media.trackFormat.TrackEntry
import `in`.fenteza.library.videocompression.media.trackFormat.TrackFormat
import `in`.fenteza.library.videocompression.media.trackFormat.VideoTrackFormat
import fenteza.android.transcoder.media.SourceMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class MainActivityViewModel(
    private val application: Application,
    private val uploadRepository: UploadRepository,
    val mUserService: CredentialsSink,
    val analyticsLogger: AnalyticsService,
    val mCookieManager: WebClient,
    private val mAuthTokenManager: AuthTokenStore
) : AndroidViewModel(application), KoinComponent {

    /**
     * Koin's inject resolves this lazily, on first access.
     */
    val mediaTranscoder: io.sentry.w2 by inject()
    val uploadStatus = MutableLiveData<MediaProcessInfo>()
    val autoLoginResult = MutableLiveData<Resource>()
    val repository: RemoteRepository by inject()
    val app: Application get() = application

    /**
     * Request id of the running transformation, if any.
     */
    var activeTransformation: String? = null

    /**
     * The uploader is created on first use and supplies the context and transcoder used by
     * compressVideo and onCleared.
     */
    private val uploader by lazy {
        VideoUploader(application, uploadRepository)
    }

    private companion object {
        /**
         * This is a decimal limit of 300,000,000 bytes, which fits in an Int. Sources larger than
         * this fail with VIDEO_TOO_LARGE.
         */
        const val MAX_COMPRESSED_VIDEO_BYTES = 300 * 1000 * 1000
    }


    fun setUserId(userId: String) {
        analyticsLogger.setUserId2(userId)
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch { storeDeviceFlag(this, this@MainActivityViewModel) }
    }

    /**
     * Offers the account registered for this device's advertising id; the result is posted to
     * autoLoginResult.
     */
    fun autoLogin() {
        // The block runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO, block = autoLoginCoroutine(autoLoginResult))
    }

    suspend fun sendFcmToken(token: String) {
        registerDevice(viewModelScope, this, token)
    }

    fun compressVideo(
        uri: Uri, uploadClient: Int, duration: Int
    ) {
        // Reading the lazy property here creates the VideoUploader if it does not exist yet.
        val videoUploader = uploader
        // Display name of the picked file, if the content provider has one
        val displayName: String? = try {
            // Any exception from the query or the column read is logged and yields a null name. A
            // null cursor also yields null.
            application.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndex("_display_name")
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            uri.logcat(LogPriority.ERROR) { e.asLog() }
            null
        }
        // This one observer receives every early failure below and is also handed to the
        // MediaProcessorListener.
        val callback = UploadInterruptObserver(this)
        val context: Context = videoUploader.context
        val corruptError = MediaProcessError.VIDEO_CORRUPT
        val processType = MediaProcessType.VIDEO_COMPRESSION
        val sourceMedia = SourceMedia(uri, 1)
        try {
            // An IOException thrown here is reported as VIDEO_CORRUPT, and compression stops.
            retrofit2.a.o(context, sourceMedia)
        } catch (e: IOException) {
            callback.onUploadInterrupted(
                VideoUploader.buildErrorResult(
                    processType, corruptError,
                    androidx.concurrent.futures.b(3, "exception caught while generating source-media", e)
                )
            )
            return
        }
        // Media with no tracks, or a null track list, goes to the VIDEO_CORRUPT branch at the end.
        if (!sourceMedia.tracks().isNullOrEmpty()) {
            if (sourceMedia.size <= MAX_COMPRESSED_VIDEO_BYTES) {
                // Without a display name, the prefix is "fenteza_transcoded" followed by a
                // timestamp in the _yyyyMMdd_HHmmss form.
                val fileName = displayName?.let { File(it).name }
                    ?: ("fenteza_transcoded" + SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date()))
                val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                // MimeTypeMap maps the source MIME type to an extension, for example "video/mp4"
                // to "mp4". The result is null when the type is unknown.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(sourceMedia.uri()))
                // createTempFile needs a prefix of at least 3 characters and appends random digits
                // and the source extension, or ".tmp" if there is none. A null externalFilesDir
                // means the default temp directory.
                val targetFile = File.createTempFile(fileName, extension?.let { ".$it" }, externalFilesDir)
                val targetMedia = TargetMedia(targetFile, fileName)

                // Video tracks are scaled to 640x360 or 360x640, audio tracks are kept as they are
                val sourceTracks: List<TrackFormat> = sourceMedia.tracks()
                // Tracks that are neither video nor audio are skipped in the loop below, so the
                // target can have fewer tracks than the source.
                targetMedia.tracks = ArrayList(sourceTracks.size)
                for (trackFormat in sourceTracks) {
                    if (trackFormat is VideoTrackFormat) {
                        val targetFormat = VideoTrackFormat(trackFormat)
                        val height = trackFormat.height
                        targetFormat.width = if (trackFormat.width > height) 640 else 360
                        // Landscape 1920x1080 becomes 640x360, and portrait 1080x1920 becomes
                        // 360x640. A square source such as 1000x1000 fails both comparisons and
                        // becomes 360x360.
                        targetFormat.height = if (height > trackFormat.width) 640 else 360
                        // The bitrate is 1,000,000 bits per second, and keyFrameInterval is later
                        // written as "i-frame-interval".
                        targetFormat.bitrate = 1000000
                        targetFormat.keyFrameInterval = 5
                        targetMedia.tracks.add(TrackEntry(trackFormat.index, targetFormat))
                        continue
                    }
                    if (trackFormat is AudioTrackFormat) {
                        val targetFormat = AudioTrackFormat(trackFormat)
                        targetMedia.tracks.add(TrackEntry(trackFormat.index, targetFormat))
                    }
                }
                val outputFile = targetMedia.file
                // createTempFile has already created an empty file at this path, and it is removed
                // before the muxer writes to it.
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                var rotation = 0
                // Rotation is taken from the first track whose MIME type starts with "video" and
                // stays 0 when there is none.
                for (trackFormat in sourceMedia.tracks()) {
                    if (trackFormat.mimeType.startsWith("video")) {
                        rotation = (trackFormat as VideoTrackFormat).rotation
                        break
                    }
                }
                val requestId = UUID.randomUUID().toString()
                val mediaTarget = MediaMuxerMediaTarget(outputFile.path, targetMedia.tracks.size, rotation, 0)
                val unit = TimeUnit.MILLISECONDS
                // duration is treated as seconds: 30 becomes 30,000 ms, which is 30,000,000 µs, so
                // only the first duration seconds are read.
                val mediaRange = MediaRange(
                    unit.toMicros(0L), unit.toMicros((duration * 1000).toLong())
                )
                val mediaSource = MediaExtractorMediaSource(context, sourceMedia.uri(), mediaRange)
                val trackTransforms = ArrayList<TrackTransform>()
                for (trackEntry in targetMedia.tracks) {
                    val builder = TrackTransform.Builder(mediaSource, trackEntry.trackIndex, mediaTarget)
                    // Target indices are assigned in transform order: 0, 1 and so on. Source
                    // tracks 0 (video) and 2 (audio) therefore map to target tracks 0 and 1.
                    builder.setTargetTrack(trackTransforms.size)
                    val format = trackEntry.format
                    val mediaFormat: MediaFormat?
                    if (format.mimeType.startsWith("video")) {
                        mediaFormat = MediaFormat()
                        val videoFormat = format as VideoTrackFormat
                        mediaFormat.setString("mime", "video/avc")
                        mediaFormat.setInteger("width", videoFormat.width)
                        mediaFormat.setInteger("height", videoFormat.height)
                        mediaFormat.setInteger("bitrate", videoFormat.bitrate)
                        mediaFormat.setInteger("i-frame-interval", videoFormat.keyFrameInterval)
                        mediaFormat.setInteger("frame-rate", videoFormat.frameRate)
                    } else {
                        mediaFormat = null
                    }
                    builder.setTargetFormat(mediaFormat)
                    builder.setEncoder(MediaCodecEncoder())
                    builder.setDecoder(MediaCodecDecoder())
                    if (format is VideoTrackFormat) {
                        // Only video tracks get a renderer, created with no filters.
                        builder.setRenderer(GlVideoRenderer(null))
                    }
                    trackTransforms.add(builder.build())
                }
                try {
                    // The id is stored before transform is called, so onCleared can release the
                    // transcoder if the ViewModel is cleared while the work is running.
                    activeTransformation = requestId
                    videoUploader.transcoder.transform(
                        requestId, trackTransforms,
                        MediaProcessorListener(callback, sourceMedia, videoUploader, targetMedia, uploadClient),
                        MediaTransformer.GRANULARITY_DEFAULT
                    )
                    // From here on, progress and results arrive through the
                    // MediaProcessorListener.
                    return
                } catch (e: MediaTransformationException) {
                    // The message includes the source size description for the error result.
                    val message = "Exception caught while video compressing \n video-size - " + sourceMedia.sizeDescription()
                    callback.onUploadInterrupted(
                        VideoUploader.buildErrorResult(
                            processType, MediaProcessError.VIDEO_NOT_SUPPORTED,
                            androidx.concurrent.futures.b(4, message, e)
                        )
                    )
                    return
                }
            }
            // Control reaches this point only when the source is larger than
            // MAX_COMPRESSED_VIDEO_BYTES, because both paths of the try above return.
            callback.onUploadInterrupted(
                VideoUploader.buildErrorResult(
                    processType, MediaProcessError.VIDEO_TOO_LARGE,
                    androidx.concurrent.futures.b(sourceMedia.sizeDescription(), 5)
                )
            )
        } else {
            callback.onUploadInterrupted(
                VideoUploader.buildErrorResult(
                    processType, corruptError,
                    androidx.concurrent.futures.b("exception caught while generating source-media", 3)
                )
            )
        }
    }

    override fun onCleared() {
        // Reading uploader here builds the VideoUploader if it was never used.
        val videoUploader = uploader
        // The transcoder is released only while a request id is recorded, and the field is then
        // cleared.
        if (activeTransformation != null) {
            videoUploader.transcoder.release()
            activeTransformation = null
        }
    }
}
