/*
 * Builds and posts a push notification from one NotificationData payload, using the
 * MessagingService for context, its sell repository and its image fetcher. dispatch first picks
 * the activity that taps should open, then branches on the payload's notifType. Most branches hand
 * off to PushNotifier.showNotification with a flag and an optional downloaded bitmap. One branch
 * assembles a RemoteViews layout with styled text and up to six action buttons, then passes it to
 * PushNotifier.buildAndShowNotification. Any notifType not matched falls through to a plain
 * buildAndShowNotification call.
 */
package `in`.fenteza.android.services

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.concurrent.r
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import `in`.fenteza.android.R
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.notification.push.PushNotifier
import `in`.fenteza.android.features.notification.push.PushPayloadParser
import `in`.fenteza.android.features.notification.push.models.NotificationData
import `in`.fenteza.android.features.sell.domain.SellOutcome
import `in`.fenteza.android.features.sell.presentation.SellActivity
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.net.HttpURLConnection
import java.net.URL

/**
 * Holds one payload and its service; a new instance is needed per notification, since both values
 * are fixed at construction.
 */
class NotificationDispatchCoroutine(
    private val notification: NotificationData,
    private val messagingService: MessagingService,
) {
    /**
     * Suspends only through the service's image fetches; the action-button icon download below
     * runs as a blocking call on whatever thread resumes this coroutine.
     */
    suspend fun dispatch() {
        val data = notification
        val applicationContext = messagingService.applicationContext
        // A missing link skips the repository entirely and defaults to MainActivity; only a
        // present link is resolved to a sell outcome.
        val targetActivity = if (data.link == null) {
            MainActivity::class.java
        } else {
            // The when is exhaustive over SellOutcome, so adding an outcome forces a choice here;
            // SELL, SELLER_LEFT_POST_DRAFTED and REJECTED open SellActivity, the rest open
            // MainActivity.
            when (messagingService.sellRepository.resolveSellDestination(Uri.parse(data.link))) {
                SellOutcome.SELL, SellOutcome.SELLER_LEFT_POST_DRAFTED ->
                    SellActivity::class.java

                SellOutcome.SELLER_POST_UPLOADED -> {
                    MainActivity::class.java
                }

                SellOutcome.REJECTED ->
                    SellActivity::class.java

                SellOutcome.UNHANDLED -> MainActivity::class.java
            }
        }

        val notifType = data.notifType
        val imageUrl = data.imageUrl
        val campaign = data.campaign
        val messageId = data.messageId

        // Branches are tested in order and each ends in exactly one notification call, so a
        // notifType matching an earlier branch never reaches a later one.
        if (notifType == r.g(4) || notifType == r.g(3)
        ) {
            PushNotifier.showNotification(applicationContext, targetActivity, data, true, null)
        } else if (notifType == r.g(1)) {
            // This branch and the next fetch the same image and differ only in the boolean passed
            // to showNotification.
            val bitmap = messagingService.getBitmapFromUrl(imageUrl, campaign, messageId)
            PushNotifier.showNotification(applicationContext, targetActivity, data, false, bitmap)
        } else if (notifType == r.g(2)) {
            val bitmap = messagingService.getBitmapFromUrl(imageUrl, campaign, messageId)
            PushNotifier.showNotification(applicationContext, targetActivity, data, true, bitmap)
        } else if (notifType == r.g(5) || notifType == r.g(6)
        ) {
            // The value that selects this branch also picks the layout: one notifType gets the
            // list layout, the other the grid layout.
            val notifLayout = if (notifType == r.g(5)) {
                R.layout.view_custom_notification_list
            } else {
                R.layout.view_custom_notification_grid
            }

            // One RemoteViews instance is later passed as both the collapsed and expanded view, so
            // both show identical content.
            var customNotificationView: RemoteViews = RemoteViews(
                applicationContext.packageName,
                notifLayout,
            )

            // A bgColor that Color.parseColor cannot read throws IllegalArgumentException out of
            // dispatch before anything is shown.
            if (!data.bgColor.isNullOrEmpty()) {
                customNotificationView.setInt(
                    R.id.parent,
                    "setBackgroundColor",
                    Color.parseColor(data.bgColor),
                )
            }

            // If the title is set and not empty, display the title. Otherwise, keep the layout height intact by making it invisible.
            if (data.title.isNullOrEmpty()) {
                customNotificationView.setViewVisibility(R.id.tv_title, View.INVISIBLE)
            } else {
                customNotificationView.setTextViewText(R.id.tv_title, data.title)
                customNotificationView.setViewVisibility(R.id.tv_title, View.VISIBLE)
            }

            // If the body is set and not empty, display the body. Otherwise, keep the layout height intact by making it invisible.
            if (data.body.isNullOrEmpty()) {
                customNotificationView.setViewVisibility(R.id.tv_body, View.INVISIBLE)
            } else {
                customNotificationView.setTextViewText(R.id.tv_body, data.body)
                customNotificationView.setViewVisibility(R.id.tv_body, View.VISIBLE)
            }

            // Load action button info
            val actionButtons = data.actionButtons
            // If at least 1 action button is set
            if (!actionButtons.isNullOrEmpty()) {
                // count is both the slot index and the PendingIntent request code; distinct
                // request codes keep each button's PendingIntent separate under
                // FLAG_UPDATE_CURRENT.
                var count = 0
                for (actionButton in actionButtons) {
                    val buttonView = RemoteViews(
                        applicationContext.packageName,
                        R.layout.item_custom_notif,
                    )
                    buttonView.setTextViewText(R.id.tv_text1, actionButton.text)

                    // With no icon URL the icon view is GONE, so the button collapses to text
                    // only.
                    if (actionButton.iconUrl.isNullOrEmpty()) {
                        buttonView.setViewVisibility(R.id.iv_icon1, View.GONE)
                    } else {
                        // Download the button icon directly; a failed download leaves the icon empty
                        val bitmap: Bitmap? = try {
                            // The connection is wrapped by Firebase Performance before the cast,
                            // so the request is recorded by that library; any failure, including a
                            // non-HTTP URL failing the cast, lands in the catch below.
                            val connection = FirebasePerfUrlConnection.instrument(
                                URL(actionButton.iconUrl).openConnection(),
                            ) as HttpURLConnection
                            try {
                                connection.doInput = true
                                connection.connect()
                                // use closes the stream before the finally disconnects;
                                // decodeStream yields null when the bytes are not a decodable
                                // image.
                                connection.inputStream.use { BitmapFactory.decodeStream(it) }
                            } finally {
                                connection.disconnect()
                            }
                        } catch (e: Exception) {
                            // Logging is the only handling; the button is still built and shown
                            // without an icon.
                            PushPayloadParser.instance.logcat(LogPriority.ERROR) {
                                "getBitmapFromUrlLegacy: " + e.asLog()
                            }
                            null
                        }
                        buttonView.setImageViewBitmap(R.id.iv_icon1, bitmap)
                        buttonView.setViewVisibility(R.id.iv_icon1, View.VISIBLE)
                    }

                    // A button without its own color is painted white rather than inheriting the
                    // layout's background.
                    if (!actionButton.bgColor.isNullOrEmpty()) {
                        buttonView.setInt(
                            R.id.btn_first,
                            "setBackgroundColor",
                            Color.parseColor(actionButton.bgColor),
                        )
                    } else {
                        buttonView.setInt(
                            R.id.btn_first,
                            "setBackgroundColor",
                            ContextCompat.getColor(
                                applicationContext,
                                android.R.color.white,
                            ),
                        )
                    }

                    // Each button gets an intent built from its own link while sharing the same
                    // target activity and payload.
                    val intent = PushNotifier.createIntent(
                        applicationContext,
                        targetActivity,
                        data,
                        actionButton.link,
                    )

                    // Only six slots exist: with eight buttons, counts 6 and 7 map to 0, so those
                    // two are built but never attached.
                    val slotId: Int = when (count) {
                        0 -> R.id.first
                        1 -> R.id.second
                        2 -> R.id.third
                        3 -> R.id.fourth
                        4 -> R.id.fifth
                        5 -> R.id.sixth
                        else -> 0
                    }

                    if (slotId != 0) {
                        customNotificationView.addView(slotId, buttonView)
                        customNotificationView.setViewVisibility(slotId, View.VISIBLE)
                        // The click handler is set on the slot container, not on the inflated
                        // button, so the whole slot is tappable.
                        customNotificationView.setOnClickPendingIntent(
                            slotId,
                            if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.M
                            ) {
                                // On API 23 and above the PendingIntent is made immutable; older
                                // releases lack that flag and get only FLAG_UPDATE_CURRENT.
                                PendingIntent.getActivity(
                                    applicationContext,
                                    count,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or
                                        PendingIntent.FLAG_IMMUTABLE,
                                )
                            } else {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    count,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT,
                                )
                            },
                        )
                    }

                    // count advances even for skipped buttons, so request codes stay tied to each
                    // button's position in the list.
                    count += 1
                }
            }

            // DecoratedCustomViewStyle lets the system draw its standard header and frame around
            // the custom view.
            PushNotifier.buildAndShowNotification(
                applicationContext,
                targetActivity,
                data,
                style = NotificationCompat.DecoratedCustomViewStyle(),
                contentView = customNotificationView,
                bigContentView = customNotificationView,
            )
        } else if (notifType == r.g(7) || notifType == r.g(9) || notifType == r.g(8) ||
            notifType == r.g(11) || notifType == r.g(10)
        ) {
            // Of these five notifType values only the one tested here downloads an image; the
            // other four post with a null bitmap.
            if (notifType == r.g(7)
            ) {
                PushNotifier.showNotification(
                    applicationContext,
                    targetActivity,
                    data,
                    true,
                    messagingService.getBitmapFromUrl(
                        imageUrl,
                        campaign,
                        messageId,
                    ),
                )
            } else {
                PushNotifier.showNotification(applicationContext, targetActivity, data, true, null)
            }
        } else {
            // Any notifType outside the tested values, including null, uses PushNotifier's default
            // style with no custom view or bitmap.
            PushNotifier.buildAndShowNotification(applicationContext, targetActivity, data)
        }
    }
}
