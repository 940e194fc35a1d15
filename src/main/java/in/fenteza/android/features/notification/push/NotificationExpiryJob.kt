/*
 * A worker that dismisses a posted notification and then reports the dismissal. doWork first
 * cancels the notification whose id is in the input data. Only when both the campaign id and the
 * metric id are present does it send a "CANCELLED" PushNotificationEvent, stamped with the current
 * time, through the injected NotificationHandler.
 */
package `in`.fenteza.android.features.notification.push

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.fenteza.android.core.analytics.domain.notification.NotificationHandler
import `in`.fenteza.android.core.analytics.domain.notification.PushNotificationEvent
import `in`.fenteza.android.core.analytics.domain.notification.TimestampFormatter

class NotificationExpiryJob(
    private val mPushNotificationEventLogger: NotificationHandler,
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // If no id was supplied, the default 0 is used, so notification id 0 is cancelled.
        val pnId = inputData.getInt("EXTRA_KEY_PN_ID", 0)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(pnId)

        // Missing ids still return success, because the notification is already cancelled and
        // there is nothing to log.
        val campaignId = inputData.getString("EXTRA_KEY_PN_CAMPAIGN")
            ?: return Result.success()
        val metricId = inputData.getString("EXTRA_KEY_PN_METRIC_ID")
            ?: return Result.success()

        mPushNotificationEventLogger.sendPushNotificationEvent(PushNotificationEvent(
            campaign = campaignId,
            timestamp = TimestampFormatter.formatIsoTimestamp(System.currentTimeMillis()),
            messageId = metricId,
            metricType = "CANCELLED"
        ))

        return Result.success()
    }
}
