/*
 * Builds and shows a push notification with an optional downloaded image, big-picture style and
 * action buttons. The caller hands in Ref holders for the bitmap, style and action list, and
 * invoke fills them in a fixed order: image first, then the style built from that image, then the
 * actions. At the end it passes whatever the holders contain to PushNotifier. A holder that no
 * step sets keeps the value the caller put in it. Actions come from the payload's button list, and
 * when that list yields nothing, up to two typed buttons from button1Type and button2Type replace
 * them.
 */
package `in`.fenteza.android.features.notification.push

import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import `in`.fenteza.android.R
import `in`.fenteza.android.features.notification.push.models.NotificationData
import `in`.fenteza.android.features.notification.push.models.NotificationModel

import kotlin.jvm.internal.Ref

class NotificationActionsJob(
    private val shouldFetchImage: Boolean,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val notificationData: NotificationData,
    private val context: Context,
    private val useBigPictureStyle: Boolean,
    private val styleRef: Ref.ObjectRef<NotificationCompat.Style?>,
    private val hasActionButtons: Boolean,
    private val actionsRef: Ref.ObjectRef<List<NotificationModel>?>,
    private val targetClass: Class<*>
) {

    suspend operator fun invoke() {
        // When shouldFetchImage is false, bitmapRef keeps the caller's bitmap, and both the style
        // step and the final call still use it.
        if (shouldFetchImage) {
            bitmapRef.element = PushUtils.instance.getBitmapFromUrl(
                context,
                notificationData.imageUrl,
                notificationData.campaign,
                notificationData.timestamp,
                "IMGERROR",
                notificationData.messageId
            )
        }
        if (useBigPictureStyle) {
            // The style is set only if a bitmap exists. With a null image, styleRef stays as the
            // caller passed it.
            bitmapRef.element?.let { image ->
                styleRef.element = NotificationCompat.BigPictureStyle().also {
                    it.bigPicture(image)
                    // Passing null hides the large icon while the notification is expanded.
                    it.bigLargeIcon(null as Bitmap?)
                }
            }
        }
        if (hasActionButtons) {
            val actionsList = mutableListOf<NotificationModel>()
            
            // Individual button actions
            if (notificationData.actionButtons.isNotEmpty()) {
                // Each button's index is its PendingIntent request code. Intents that differ only
                // in extras would otherwise resolve to one PendingIntent, and FLAG_UPDATE_CURRENT
                // would overwrite the earlier button's extras.
                notificationData.actionButtons.forEachIndexed { index, button ->
                    val intent = PushNotifier.createIntent(context, targetClass, notificationData, button.link)
                    // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get
                    // FLAG_UPDATE_CURRENT alone.
                    val flags = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                    } else {
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT
                    }
                    val pendingIntent = android.app.PendingIntent.getActivity(context, index, intent, flags)
                    // Payload buttons pass 0 as the icon, unlike the drawable ids used by the
                    // typed fallback.
                    actionsList.add(NotificationModel(0, button.text, pendingIntent))
                }
            }
            // This list is set even when it is empty. An empty list is then replaced below by
            // finalActions, which can itself be empty.
            actionsRef.element = actionsList
            
            // Fallback if actionsList is empty
            if (actionsList.isEmpty()) {
                val finalActions = mutableListOf<NotificationModel>()
                
                // Button 1 type-specific actions
                notificationData.button1Type?.let { type ->
                    if (type.isNotEmpty()) {
                        val intent = PushNotifier.createIntent(context, targetClass, notificationData, notificationData.button1Link)
                        val flags = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                        } else {
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT
                        }
                        val pendingIntent = android.app.PendingIntent.getActivity(context, 1, intent, flags)
                        
                        // For example, button1Type "NOT_SOLD_BUTTON_1" with button2Type
                        // "SOLD_BUTTON_2" gives two actions in that order, each with its own
                        // drawable and label.
                        when (type) {
                            "SOLD_BUTTON_1" -> finalActions.add(NotificationModel(R.drawable.ic_sold_button_1, "👍 हाँ, बेच दी", pendingIntent))
                            "SOLD_BUTTON_2" -> finalActions.add(NotificationModel(R.drawable.ic_sold_button_2, "👍 हाँ, हटाना है", pendingIntent))
                            "NOT_SOLD_BUTTON_1" -> finalActions.add(NotificationModel(R.drawable.ic_not_sold_button_1, "👎 नहीं बेची", pendingIntent))
                            "NOT_SOLD_BUTTON_2" -> finalActions.add(NotificationModel(R.drawable.ic_not_sold_button_2, "👎 नहीं हटाना", pendingIntent))
                        }
                    }
                }
                
                // Button 2 type-specific actions
                notificationData.button2Type?.let { type ->
                    if (type.isNotEmpty()) {
                        val intent = PushNotifier.createIntent(context, targetClass, notificationData, notificationData.button2Link)
                        val flags = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                        } else {
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT
                        }
                        val pendingIntent = android.app.PendingIntent.getActivity(context, 2, intent, flags)
                        
                        when (type) {
                            "SOLD_BUTTON_1" -> finalActions.add(NotificationModel(R.drawable.ic_sold_button_1, "👍 हाँ, बेच दी", pendingIntent))
                            "SOLD_BUTTON_2" -> finalActions.add(NotificationModel(R.drawable.ic_sold_button_2, "👍 हाँ, हटाना है", pendingIntent))
                            "NOT_SOLD_BUTTON_1" -> finalActions.add(NotificationModel(R.drawable.ic_not_sold_button_1, "👎 नहीं बेची", pendingIntent))
                            "NOT_SOLD_BUTTON_2" -> finalActions.add(NotificationModel(R.drawable.ic_not_sold_button_2, "👎 नहीं हटाना", pendingIntent))
                        }
                    }
                }
                actionsRef.element = finalActions
            }
        }

        // This call runs whatever the steps above produced, and any missing bitmap, style or
        // actions are passed as null. When hasActionButtons is false, actionsRef keeps the
        // caller's value.
        PushNotifier.buildAndShowNotification(
            context,
            targetClass,
            notificationData,
            bitmapRef.element,
            styleRef.element,
            actionsRef.element
        )
    }
}
