/*
 * Carries one push notification analytics record as four strings, each mapped by Gson to a JSON
 * key of the same name, and @Keep preserves it under shrinking.
 */
package `in`.fenteza.android.core.analytics.domain.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNotificationEvent(
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("metricType")
    val metricType: String,
) {
    companion object
}
