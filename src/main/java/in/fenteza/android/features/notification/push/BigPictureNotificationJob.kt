/*
 * Downloads the notification's image and, if one comes back, puts it into both the collapsed and
 * expanded custom RemoteViews, then shows the notification through PushNotifier. The views arrive
 * in shared Ref holders, so the caller and this job work on the same objects. When the download
 * returns null, this job shows nothing.
 */
package `in`.fenteza.android.features.notification.push

import android.content.Context
import android.widget.RemoteViews

import com.google.firebase.crashlytics.internal.common.s

import `in`.fenteza.android.R
import `in`.fenteza.android.features.notification.push.models.NotificationData

import kotlin.jvm.internal.Ref

class BigPictureNotificationJob(
    private val notificationData: NotificationData,
    private val context: Context,
    private val contentViews: Ref.ObjectRef<RemoteViews?>,
    private val bigContentViews: Ref.ObjectRef<RemoteViews?>,
    private val targetClass: Class<*>
) {

    suspend operator fun invoke() {
        val bitmap = PushUtils.instance.getBitmapFromUrl(
            context,
            notificationData.imageUrl,
            notificationData.campaign,
            notificationData.date,
            s.f(4),
            notificationData.pnMetricId
        )

        if (bitmap != null) {
            contentViews.element?.setImageViewBitmap(R.id.iv_big_picture, bitmap)
            bigContentViews.element?.setImageViewBitmap(R.id.iv_big_picture, bitmap)

            // The three nulls fill the places where NotificationActionsJob passes its bitmap,
            // style and action list, so only the two custom views carry the picture.
            PushNotifier.buildAndShowNotification(
                context,
                targetClass,
                notificationData,
                null,
                null,
                null,
                contentViews.element,
                bigContentViews.element
            )
        }
    }
}
