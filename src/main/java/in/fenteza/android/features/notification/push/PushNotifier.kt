package `in`.fenteza.android.features.notification.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import `in`.fenteza.android.R
import `in`.fenteza.android.features.notification.push.models.NotificationData
import `in`.fenteza.android.features.notification.push.models.NotificationModel
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Builds and shows the push notifications, in the channel the push names (default_channel_id
 * when it names none).
 */
object PushNotifier {

    /**
     * The intent a tap opens: targetClass with the link (for the home screen and the sell screen)
     * and the push's campaign, metric id and tag.
     */
    fun createIntent(context: Context, targetClass: Class<*>, data: NotificationData, link: String?): Intent =
        Intent(context, targetClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (link != null) {
                putExtra("link", link)
                putExtra("EXTRA_KEY_PN_DEEPLINK", link)
            }
            putExtra("EXTRA_KEY_PN_CAMPAIGN", data.campaign)
            putExtra("EXTRA_KEY_PN_METRIC_ID", data.messageId)
            putExtra("EXTRA_KEY_PN_NOTIF_TAG", data.getTag())
        }

    /**
     * A notification with the push's title and body, its image as large icon, its style and action
     * buttons, or custom views. Dismissing it records CANCELLED; one that cannot be dismissed
     * (cancellable "false") is removed after cancellableAfter minutes by NotificationExpiryJob.
     */
    fun buildAndShowNotification(
        context: Context,
        targetClass: Class<*>,
        data: NotificationData,
        bitmap: Bitmap? = null,
        style: NotificationCompat.Style? = null,
        actions: List<NotificationModel>? = null,
        contentView: RemoteViews? = null,
        bigContentView: RemoteViews? = null,
    ) {
        val channelId = data.channelId ?: context.getString(R.string.default_channel_id)
        NotificationChannelManager.ensureChannel(context, channelId)
        val notificationId = data.getNotificationId()
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val contentIntent = PendingIntent.getActivity(
            context,
            notificationId,
            createIntent(context, targetClass, data, data.link),
            flags,
        )
        val deleteIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            Intent(context, NotificationDeletionReceiver::class.java)
                .putExtra("EXTRA_KEY_PN_CAMPAIGN", data.campaign)
                .putExtra("EXTRA_KEY_PN_METRIC_ID", data.messageId),
            flags,
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setOngoing(data.isOngoing())
            .setContentIntent(contentIntent)
            .setDeleteIntent(deleteIntent)
        bitmap?.let { builder.setLargeIcon(it) }
        style?.let { builder.setStyle(it) }
        actions?.forEach { builder.addAction(it.notificationId, it.title, it.pendingIntent) }
        contentView?.let { builder.setCustomContentView(it) }
        bigContentView?.let { builder.setCustomBigContentView(it) }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, builder.build())

        if (data.isOngoing()) {
            val expiry = OneTimeWorkRequest.Builder(NotificationExpiryJob::class.java)
                .setInitialDelay(data.getExpiryTime(), TimeUnit.MINUTES)
                .setInputData(
                    workDataOf(
                        "EXTRA_KEY_PN_ID" to notificationId,
                        "EXTRA_KEY_PN_CAMPAIGN" to data.campaign,
                        "EXTRA_KEY_PN_METRIC_ID" to data.messageId,
                    ),
                )
                .build()
            WorkManager.getInstance(context).enqueue(expiry)
        }
    }

    /**
     * A notification showing the push's image, when there is one, in big-picture style, with the
     * push's action buttons when hasActionButtons.
     */
    suspend fun showNotification(
        context: Context,
        targetClass: Class<*>,
        data: NotificationData,
        hasActionButtons: Boolean,
        bitmap: Bitmap?,
    ) {
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        bitmapRef.element = bitmap
        NotificationActionsJob(
            false,
            bitmapRef,
            data,
            context,
            true,
            Ref.ObjectRef(),
            hasActionButtons,
            Ref.ObjectRef(),
            targetClass,
        )()
    }
}
