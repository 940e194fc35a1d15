/*
 * Downloads push images with Coil and, when a download fails, reports the failure as an analytics
 * event through the app's singleton component. A single shared instance is exposed to callers
 * through the companion object.
 */
package `in`.fenteza.android.features.notification.push

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import `in`.fenteza.android.application.SingletonComponentImpl
import `in`.fenteza.android.core.analytics.domain.notification.NotificationHandler
import `in`.fenteza.android.core.analytics.domain.notification.PushNotificationEvent

class PushUtils {

    /**
     * Downloads a push's image. When it cannot be had, the metricType event is sent with the
     * push's campaign, date and metric id, and null is returned.
     */
    suspend fun getBitmapFromUrl(
        context: Context,
        url: String?,
        campaign: String,
        date: String,
        metricType: String,
        pnMetricId: String,
    ): Bitmap? {
        // Hardware bitmaps are turned off, so the result is a software bitmap that can be handed
        // to a notification.
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result = ImageLoader.Builder(context).build().execute(request)
        // Assumes the decoded drawable is a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        if (result is SuccessResult) return (result.drawable as BitmapDrawable).bitmap
        // The application context is cast to the component holder, and its component is cast to
        // the singleton implementation, whose provider1 supplies the notification handler.
        val component = (context.applicationContext as dagger.hilt.internal.b).b() as SingletonComponentImpl
        (component.provider1.get() as NotificationHandler).sendPushNotificationEvent(
            PushNotificationEvent(campaign, date, pnMetricId, metricType),
        )
        return null
    }

    companion object {
        /**
         * Makes instance a static field on PushUtils, so Java code reads it directly.
         */
        @JvmField
        val instance = PushUtils()
    }
}
