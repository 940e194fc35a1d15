/*
 * Processes one stored post resource, chosen by the id in the work input, while running as a
 * foreground job with a progress notification. runWork creates the notification channel on Android
 * O and later, then shows notification 1001 at 0% before looking up the resource. A missing
 * resource, or one that does not need processing, ends with success. Non-video files are saved as
 * they are, while videos first pass through videoTranscoder and the compressed file is saved. Save
 * errors lead to retries until runAttemptCount passes 10, and then to an analytics error event and
 * failure.
 */
package `in`.fenteza.android.features.sell.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.hilt.work.HiltWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.facebook.appevents.o
import com.facebook.internal.l
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.features.notification.push.NotificationChannelFactory
import `in`.fenteza.android.features.sell.domain.analytics.EventTrackedCoroutineWorker
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.vo.PostResource
import io.sentry.w2
import kotlin.math.roundToInt
import logcat.LogPriority
import logcat.logcat
import org.json.JSONObject
import java.io.File

@HiltWorker
class ResourceTranscoderWorker @AssistedInject constructor(
  @Assisted private val appContext: Context,
  @Assisted params: WorkerParameters,
  private val analyticsEventLogger: AnalyticsService,
  private val sellService: SellService,
  gson: Gson
) : EventTrackedCoroutineWorker(analyticsEventLogger, appContext, params) {

  /**
   * Used both to register the channel and to re-post progress updates under the same notification
   * id.
   */
  private val notificationManager =
    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  /**
   * One builder is shared by runWork and the progress callback, and setOnlyAlertOnce keeps the
   * repeated notify calls silent after the first.
   */
  private val progressNotificationBuilder =
    NotificationCompat.Builder(
      appContext,
      appContext.getString(R.string.worker_progress_notification_channel_id)
    )
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .setContentTitle(appContext.getString(R.string.video_uploading))
      .setSmallIcon(R.drawable.baseline_compress_24)

  /**
   * A missing "RESOURCE_ID" key yields -1, which matches no resource.
   */
  private val requestId = params.inputData.getLong("RESOURCE_ID", -1L)

  private val videoTranscoder = w2(appContext, 8)

  override suspend fun runWork(): Result {
    // Notification channels exist only from API 26, so older devices skip this block. The same
    // string serves as both the channel id and its label.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannelFactory.ensureChannelSupport()

      notificationManager.createNotificationChannel(
        NotificationChannelFactory.createDefaultChannelWithLabel(
          appContext.getString(R.string.worker_progress_notification_channel_id),
          applicationContext.getString(R.string.worker_progress_notification_channel_id)
        )
      )
    }
    progressNotificationBuilder.setProgress(100, 0, false)

    // Id 1001 matches the notify call in transcodeResource, so the progress updates replace this
    // notification instead of adding new ones.
    setForeground(
      ForegroundInfo(
        1001,
        progressNotificationBuilder.build()
      )
    )

    // Returning success rather than failure, for example when requestId is -1, keeps WorkManager
    // from scheduling retries for a resource that cannot be found.
    val resource = sellService.findResourceById(requestId) ?: return Result.success()

    if (resource.needsProcessing().not()) return Result.success()

    val originalResourceFile = File(resource.tempFilePath)

    return when {
      resource.isVideo(applicationContext).not() -> saveOriginalResource(
        resource,
        originalResourceFile
      )

      else -> transcodeResource(resource, originalResourceFile)
    }
  }

  private suspend fun saveOriginalResource(resource: PostResource, originalResource: File): Result {
    return try {
      // Only processedFilePath changes, and it points at the untouched temp file.
      sellService.saveResource(resource.copy(processedFilePath = originalResource.absolutePath))
      Result.success()
    } catch (e: Exception) {
      logcat(LogPriority.INFO) { l.d(e) }

      // Retry up to ten attempts before reporting the failure
      if (runAttemptCount <= 10) {
        Result.retry()
      } else {
        analyticsEventLogger.trackEvent(
          "ERROR",
          "IMAGE",
          "ADDPRODUCT",
          run {
            // The event payload holds the error text and this worker's class name.
            val info = JSONObject()
            info.put("ERROR", l.d(e))
            info.put("NAME", this@ResourceTranscoderWorker::class.simpleName)
            info
          },
        )
        Result.failure()
      }
    }
    // TODO: Remove resource from room db
  }

  private suspend fun transcodeResource(resource: PostResource, originalResource: File): Result {
    // The output is always MP4, so a ".3gp" extension is swapped, e.g. "clip.3gp" becomes
    // "fenteza_transcoded_clip.mp4".
    val videoTempFileName = "fenteza_transcoded_${
      o.i(applicationContext, resource.contentUri)
    }"
      .replace(".3gp", ".mp4")
    // Builds a content URI for the temp file under the authority "<package>.fileprovider".
    val originalVideoUri = FileProvider.getUriForFile(
      applicationContext,
      applicationContext.packageName + ".fileprovider",
      originalResource
    )
    // The callback rounds each progress value to an int for the 0–100 bar, so 42.6 becomes 43, and
    // re-posts notification 1001.
    val compressedVideoFile = videoTranscoder.C(
      applicationContext,
      videoTempFileName,
      originalVideoUri,
      { progress ->
        progressNotificationBuilder.setProgress(100, progress.roundToInt(), false)
        notificationManager.notify(1001, progressNotificationBuilder.build())
      })

    return try {
      // Only the save is inside the try, so an exception thrown while producing
      // compressedVideoFile escapes this catch.
      sellService.saveResource(resource.copy(processedFilePath = compressedVideoFile.absolutePath))

      Result.success()
    } catch (e: Exception) {
      logcat(LogPriority.INFO) { l.d(e) }
      // TODO add to room

      // Retry up to ten attempts before reporting the failure
      if (runAttemptCount <= 10) {
        Result.retry()
      } else {
        // Same report as for images, but tagged "VIDEO".
        analyticsEventLogger.trackEvent(
          "ERROR",
          "VIDEO",
          "ADDPRODUCT",
          run {
            val info = JSONObject()
            info.put("ERROR", l.d(e))
            info.put("NAME", this@ResourceTranscoderWorker::class.simpleName)
            info
          },
        )
        Result.failure()
      }
    }
  }
}
