/*
 * Gson model for one notification action button: its label, its link, and an optional icon URL and
 * background color.
 */
package `in`.fenteza.android.features.notification.push.models

import com.google.gson.annotations.SerializedName

class ActionButton(
    @SerializedName("text") val text: String,
    @SerializedName("link") val link: String,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("bgColor") val bgColor: String?
)
