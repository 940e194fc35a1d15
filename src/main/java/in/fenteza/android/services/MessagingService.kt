/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A data message is dropped when the
 * app cannot show notifications or its data map is empty. Otherwise it gets a timestamp and
 * message id added, is mapped through Gson into NotificationData, is logged as a RECEIVED event
 * and is handed to NotificationDispatchCoroutine on a background scope. A new token is saved
 * locally and registered with the backend off the main thread, and getBitmapFromUrl loads
 * notification images through Coil, reporting failed loads as IMGERROR events.
 */
package `in`.fenteza.android.services

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.core.analytics.domain.notification.NotificationHandler
import `in`.fenteza.android.core.analytics.domain.notification.PushNotificationEvent
import `in`.fenteza.android.core.analytics.domain.notification.TimestampFormatter
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.data.repositories.RemoteRepository
import `in`.fenteza.android.features.notification.push.PushPayloadParser
import `in`.fenteza.android.features.notification.push.models.NotificationData
import `in`.fenteza.android.features.sell.SellDeepLinkHandler
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService(), KoinComponent {
    /**
     * Sends push analytics events, used here for RECEIVED and IMGERROR.
     */
    @Inject
    lateinit var mPushNotificationEventLogger: NotificationHandler

    @Inject
    internal lateinit var sellRepository: SellDeepLinkHandler

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logcat("FENTEZA_NOTIFICATION") { "New remote message: ${remoteMessage.messageId}, ${remoteMessage.data}" }
        logcat("FENTEZA_NOTIFICATION") { "remote message notification payload: ${remoteMessage.notification}" }
        logcat("FENTEZA_NOTIFICATION") { "remote message data payload: ${remoteMessage.data}\n ${remoteMessage.sentTime}" }

        // Check if notifications are enabled
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // With notifications blocked, nothing is parsed, logged as an event or dispatched.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }

        // Messages that carry no data map are ignored here.
        if (remoteMessage.data.isEmpty()) return

        // Add the sent time (ISO-8601, UTC) and the message id to the payload before mapping it
        val data: MutableMap<String, String> = remoteMessage.data
        val millis = remoteMessage.sentTime
        // Both branches produce UTC ISO-8601 text, but Instant.toString adds fractional seconds
        // when the milliseconds are non-zero, while the pattern used on older releases always
        // drops them.
        val timestamp = if (Build.VERSION.SDK_INT >= 26) {
            Instant.ofEpochMilli(millis).toString()
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.format(Date(millis))
        }
        // These writes replace any timestamp or messageId keys the sender put in the payload.
        data["timestamp"] = timestamp
        data["messageId"] = remoteMessage.messageId ?: System.currentTimeMillis().toString()
        val gson = PushPayloadParser.gson
        // Serializing the map and parsing it back lets NotificationData's Gson mapping pick out
        // the fields, and a null result ends handling.
        val notificationData =
            gson.fromJson(gson.toJson(data), NotificationData::class.java) ?: return

        logcat("FENTEZA_NOTIFICATION") { "remote message data payload: $notificationData\n ${remoteMessage.sentTime}" }

        //set default notification title
        val notificationWithTitle: NotificationData = if (notificationData.title == null)
            notificationData.copy(title = "Fenteza")
        else notificationData

        // The event time is formatted from sentTime again through TimestampFormatter,
        // independently of the timestamp string stored in the payload.
        mPushNotificationEventLogger.sendPushNotificationEvent(
            PushNotificationEvent(
                notificationWithTitle.campaign,
                TimestampFormatter.formatIsoTimestamp(remoteMessage.sentTime),
                notificationWithTitle.messageId,
                "RECEIVED",
            ),
        )

        // Dispatch runs on serviceScope after onMessageReceived returns, and the SupervisorJob
        // keeps one failing dispatch from cancelling the scope for later messages.
        serviceScope.launch {
            NotificationDispatchCoroutine(
                notificationWithTitle,
                this@MessagingService,
            ).dispatch()
        }
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)
        // The token is stored under key 10 before the network call, so it is kept even if
        // registration fails.
        PreferenceStore.putStringValue(10, fcmToken)

        serviceScope.launch(Dispatchers.IO) {
            try {
                // The device is registered under the bucket stored under key 12.
                val bucketId = PreferenceStore.getStringValue(12)
                tokenRepositoryLazy.apis.registerFcmToken(
                    fcmToken,
                    bucketId ?: "0",
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    "ANDROID",
                    packageManager.getPackageInfo(packageName, 0).versionName ?: "NA",
                    Build.VERSION.SDK_INT,
                )
            } catch (e: Exception) {
                // Any failure, including a missing package entry, is only logged, with no retry
                // here.
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    /**
     * Koin's inject() is lazy, so the repository is resolved on first use inside the token
     * coroutine.
     */
    private val tokenRepositoryLazy: RemoteRepository by inject()
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Returns the loaded bitmap, or null after any load error; campaign and messageId are used
     * only to tag the IMGERROR event.
     */
    suspend fun getBitmapFromUrl(
        url: String?,
        campaign: String,
        messageId: String,
    ): Bitmap? {
        // Hardware bitmaps are disabled so the decoded image is a software bitmap rather than a
        // hardware one.
        val request =
            ImageRequest.Builder(applicationContext)
                .data(url)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .build()
        // A new ImageLoader is built on each call, so its memory cache is not shared between
        // calls.
        val imageLoader =
            ImageLoader.Builder(applicationContext)
                .build()

        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> (result.drawable as BitmapDrawable).bitmap
            is ErrorResult -> {
                // Timeouts are not logged, but every error, timeouts included, still sends an
                // IMGERROR event stamped with the current time.
                if (result.throwable !is SocketTimeoutException) {
                    logcat(LogPriority.ERROR) { "error called for getBitmapFromUrl: ${result.throwable}" }
                }

                mPushNotificationEventLogger.sendPushNotificationEvent(
                    PushNotificationEvent(
                        campaign,
                        TimestampFormatter.formatIsoTimestamp(System.currentTimeMillis()),
                        messageId,
                        "IMGERROR",
                    ),
                )
                null
            }
        }
    }
}
