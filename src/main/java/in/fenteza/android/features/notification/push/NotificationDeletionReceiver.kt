/*
 * Logs a "CANCELLED" push-notification event when a broadcast arrives carrying both a campaign
 * extra and a metric-id extra. Before reading the extras, onReceive calls injectDependencies. That
 * method fetches the NotificationHandler from the application's component and stores it in
 * mPushNotificationEventLogger. The initialized flag and the lock make that lookup run once per
 * receiver instance, so the field is set before it is used.
 */
package `in`.fenteza.android.features.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.fenteza.android.application.SingletonComponentImpl
import `in`.fenteza.android.core.analytics.domain.notification.NotificationHandler
import `in`.fenteza.android.core.analytics.domain.notification.PushNotificationEvent
import `in`.fenteza.android.core.analytics.domain.notification.TimestampFormatter

class NotificationDeletionReceiver : BroadcastReceiver() {

    lateinit var mPushNotificationEventLogger: NotificationHandler
    @Volatile
    private var initialized: Boolean = false
    private val lock = Any()

    // Resolves the logger from the application component once, on the first delivery.
    fun injectDependencies(context: Context, intent: Intent) {
        // This is double-checked locking. The unlocked read of the @Volatile flag skips the lock
        // once setup is done. The second check inside synchronized stops two threads from both
        // resolving the handler.
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val appComponent: SingletonComponentImpl =
                        (context.applicationContext as dagger.hilt.internal.b).b() as SingletonComponentImpl
                    val entryPoint = appComponent
                        .provider1.get() as NotificationHandler
                    this.mPushNotificationEventLogger = entryPoint

                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectDependencies(context, intent)

        val campaignId = intent.getStringExtra("EXTRA_KEY_PN_CAMPAIGN")
        val metricId = intent.getStringExtra("EXTRA_KEY_PN_METRIC_ID")

        // If either extra is absent, nothing is sent.
        if (campaignId != null && metricId != null) {
            mPushNotificationEventLogger.sendPushNotificationEvent(
                PushNotificationEvent(
                campaign = campaignId,
                timestamp = TimestampFormatter.formatIsoTimestamp(System.currentTimeMillis()),
                messageId = metricId,
                metricType = "CANCELLED"
            ))
        }
    }


}
