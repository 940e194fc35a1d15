/*
 * Runs as a foreground WorkManager job that uploads one stored post resource, chosen by the long
 * id in the work input, and saves the returned remote URL back onto it. runWork registers the
 * progress channel on Android O and later, posts a foreground notification at 0%, then loads the
 * resource and branches to uploadImage or uploadVideo. Both upload paths share one notification
 * builder and id 1002, so repository progress callbacks redraw the same ongoing notification.
 * Failures are retried while the attempt count is at most 10; after that an analytics error event
 * is sent and the work fails.
 */
package `in`.fenteza.android.features.sell.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.domain.services.CredentialsSource
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.features.notification.push.NotificationChannelFactory
import `in`.fenteza.android.features.sell.domain.analytics.EventTrackedCoroutineWorker
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import `in`.fenteza.android.features.upload.domain.UploadRepository
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.util.UUID
import org.json.JSONObject

class ResourceUploadWorker(
    val context: Context,
    parameters: WorkerParameters,
    mAnalyticsEventLogger: AnalyticsService,
    val mSellService: SellService,
    val mUploadRepository: UploadRepository,
    val mCookieManager: WebClient,
    mDateTimeProviderService: CredentialsSource,
    mGson: Gson
) : EventTrackedCoroutineWorker(
    mAnalyticsEventLogger,
    context,
    parameters
) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Built once per worker and mutated by every progress update; ongoing plus alert-once keeps it
     * pinned without re-alerting on each percentage change.
     */
    private val notificationBuilder = run {
        val notificationBuilder = NotificationCompat.Builder(
            context,
            context.getString(R.string.worker_progress_notification_channel_id)
        ).apply {
            setOngoing(true)
            setOnlyAlertOnce(true)
            setContentTitle(context.getString(R.string.video_uploading))
            setSmallIcon(R.drawable.baseline_upload_file_24)
        }

        notificationBuilder
    }

    /**
     * Holds the resource id passed in the work input; it is -1 when the key is absent, and that
     * value is then looked up like any other id.
     */
    private val startTimeMillis = parameters.inputData.getLong("RESOURCE_ID", -1L)

    override suspend fun runWork(): Result {
        val notificationId = 1002
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelFactory.ensureChannelSupport()

            val notificationChannel =
                NotificationChannelFactory.createDefaultChannelWithLabel(
                    context.getString(R.string.worker_progress_notification_channel_id),
                    applicationContext.getString(R.string.worker_progress_notification_channel_id)
                )

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val foregroundInfo =
            ForegroundInfo(
                notificationId,
                notificationBuilder.apply {
                    setProgress(100, 0, false)
                }.build()
            )

        // Promotes the worker before the long transfer starts; later notify calls reuse this id to
        // update the same notification.
        setForeground(foregroundInfo)

        val postResource = mSellService.findResourceById(startTimeMillis)

        // A missing resource counts as done, so it is not retried.
        if (postResource == null) return Result.success()

        // An already uploaded resource is likewise finished without any network call.
        if (!postResource.needsUploading()) return Result.success()

        // upload the video
        if (postResource.isVideo(applicationContext)) {
            return uploadVideo(postResource)
        } else {
            return uploadImage(postResource)
        }
    }

    /**
     * Yields for example "42_5000" for user 42 at millis 5000; the millisecond part keeps each
     * retry of the same file from reusing a name.
     */
    fun buildFileNamePrefix(): String {
        return "${mCookieManager.getUserId()}_${System.currentTimeMillis()}"
    }

    private suspend fun uploadImage(postResource: PostResource): Result {
        try {
            val prefix = buildFileNamePrefix()
            // With fileName "a.jpg" the upload name becomes "42_5000_a.jpg"; without a fileName, a
            // random UUID plus .jpeg is used.
            val fileName = if (postResource.fileName != null) {
                "${prefix}_${postResource.fileName}"
            } else {
                "${prefix}_${UUID.randomUUID()}.jpeg"
            }

            val uri = mUploadRepository.uploadImageFile(
                fileName,
                postResource.processedFile,
                { progress ->
                    notificationManager.notify(
                        1002,
                        notificationBuilder.setProgress(100, progress, false).build()
                    )
                }
            )

            // Stores a copy carrying the returned URL; this runs only when the upload call returns
            // without throwing.
            mSellService.saveResource(postResource.copy(remoteUrl = uri))
        } catch (ex: Exception) {
            logcat(LogPriority.ERROR) { ex.asLog() }

            // runAttemptCount starts at 0, so runs with counts 0 through 10 ask for a retry and
            // the run with count 11 reports failure, giving at most 12 runs.
            if (runAttemptCount <= 10) return Result.retry()
            else {
                // run returns the result of the last put, which is the same JSONObject, so
                // jsonObject holds both keys.
                val jsonObject = JSONObject().run {
                    put("ERROR", ex.asLog())
                    put("NAME", this@ResourceUploadWorker::class.simpleName)
                }
                mAnalyticsEventLogger.trackEvent("ERROR", "IMAGE", "ADDPRODUCT", jsonObject)
                return Result.failure()
            }
        }

        return Result.success()
    }

    private suspend fun uploadVideo(postResource: PostResource): Result {
        // Declared outside the try and assigned once inside it.
        val path: String

        try {
            val prefix = buildFileNamePrefix()
            // Same naming rule as for images, but the fallback extension is .mp4.
            val fileName = if (postResource.fileName != null) {
                "${prefix}_${postResource.fileName}"
            } else {
                "${prefix}_${UUID.randomUUID()}.mp4"
            }
            path = mUploadRepository.uploadVideoFile(
                fileName,
                postResource.processedFile,
                { progress ->
                    notificationManager.notify(
                        1002,
                        notificationBuilder.setProgress(100, progress, false).build()
                    )
                }
            )
            logcat(LogPriority.ERROR) { path }
            mSellService.saveResource(postResource.copy(remoteUrl = path))
        } catch (ex: Exception) {
            logcat(LogPriority.ERROR) { ex.asLog() }

            // Same retry limit as uploadImage; only the event label differs (VIDEO).
            if (runAttemptCount <= 10) return Result.retry()
            else {
                val jsonObject = JSONObject().run {
                    put("ERROR", ex.asLog())
                    put("NAME", this@ResourceUploadWorker::class.simpleName)
                }
                mAnalyticsEventLogger.trackEvent("ERROR", "VIDEO", "ADDPRODUCT", jsonObject)
                return Result.failure()
            }
        }
        return Result.success()
    }
}
