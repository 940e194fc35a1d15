/*
 * Holds a push notification payload that Gson fills from JSON, where every field arrives as an
 * optional string, and turns those strings into typed values with fallbacks. Action buttons are
 * parsed from a JSON array string each time they are read. Notification ids stay stable per tag
 * because a tag-to-id JSON map is persisted in shared preferences, so a later payload with the
 * same tag gets the id stored earlier.
 */
package `in`.fenteza.android.features.notification.push.models

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.notification.data.NotificationDataComponent
import kotlin.random.Random
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the class from being renamed or stripped by code shrinking, since Gson matches these
 * fields by reflection.
 */
@Keep
data class NotificationData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("notifType")
    val notifType: String?,
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("tag")
    private val tagValue: String?,
    @SerializedName("campaign")
    private val campaignId: String?,
    @SerializedName("cancellable")
    private val cancellable: String?,
    @SerializedName("cancellableAfter")
    private val cancellableAfter: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("actionButtons")
    private val actionButtonsString: String?,
    @SerializedName("button1Type")
    val button1Type: String?,
    @SerializedName("button2Type")
    val button2Type: String?,
    @SerializedName("button1Link")
    val button1Link: String?,
    @SerializedName("button2Link")
    val button2Link: String?,
    @SerializedName("messageId")
    var messageId: String,
    @SerializedName("timestamp")
    var timestamp: String
) {

    // String getter
    fun getTag(): String  {
        // A null tag reads as "DEFAULT" here, but getNotificationId works on the raw tagValue and
        // skips id storage when it is null.
        return tagValue ?: "DEFAULT"
    }

    val campaign: String
        get() = campaignId ?: "DEFAULT"

    fun getExpiryTime(): Long  {
        // A missing or non-numeric value, such as "abc", falls back to 120.
        return cancellableAfter?.toLongOrNull() ?: 120
    }

    // Boolean getter
    fun isOngoing(): Boolean  {
        // This is a case-sensitive substring test, so "false" gives true, "False" gives false and
        // null gives false.
        return cancellable?.contains("false") ?: false
    }

    /**
     * Re-parsed on every access; a malformed array string throws from JSONArray and is not caught
     * here.
     */
    val actionButtons: List<ActionButton> get() {
        val actionButtons = mutableListOf<ActionButton>()
        if (!actionButtonsString.isNullOrEmpty()) {
            val gson = Gson()
            val jsonArray = JSONArray(actionButtonsString)
            for (index in 0 until jsonArray.length()) {
                val json = jsonArray.getJSONObject(index)
                val actionButton = gson.fromJson(json.toString(), ActionButton::class.java)
                actionButtons.add(actionButton)
            }
        }

        return actionButtons
    }

    // int getter
    // Reuses the id stored for this tag, or stores the new random one under it.
    fun getNotificationId() : Int
    {
        val tag = tagValue
        // Picks a value from 100 to 999, kept when there is no tag or the tag has no stored id.
        var notificationId = Random.nextInt(100, 1000)
        if (tag != null) {
            val tags = LinkedHashMap<String, Int>()
            try {
                val storedTags = NotificationDataComponent.instance.sharedPreferences.getString("notification_tags", null)
                if (!storedTags.isNullOrEmpty()) {
                    val jsonObject = JSONObject(storedTags)
                    for (key in jsonObject.keys()) {
                        // A value that is not an Int throws here; the catch logs it, and the map
                        // keeps only the entries read before the failure.
                        tags[key] = jsonObject.get(key) as Int
                    }
                }
            } catch (e: Exception) {
                NotificationDataComponent.instance.logcat(LogPriority.ERROR) { e.asLog() }
            }
            if (tags.isNotEmpty() && tags.containsKey(tag) && tags[tag] != null) {
                notificationId = tags[tag]!!
            } else {
                // The whole map is rewritten with the new entry; apply saves it asynchronously.
                tags[tag] = notificationId
                val jsonObject = JSONObject(tags as Map<*, *>)
                NotificationDataComponent.instance.sharedPreferences.edit()
                    .putString("notification_tags", jsonObject.toString()).apply()
            }
        }

        return notificationId
    }
}
