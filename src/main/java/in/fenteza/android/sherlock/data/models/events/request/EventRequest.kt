/*
 * Carries a list of events with device, app and user details. Gson writes manufacturer under the
 * key deviceBrand and events under data, and @Keep stops code shrinking from removing the class.
 */
package `in`.fenteza.android.sherlock.data.models.events.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EventRequest(
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("bucketId")
    var bucketId: String? = null,
    @SerializedName("appVersion")
    var appVersion: String? = null,
    @SerializedName("sdkVersion")
    var sdkVersion: String? = null,
    @SerializedName("deviceBrand")
    var manufacturer: String? = null,
    @SerializedName("networkType")
    var networkType: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("data")
    var events: List<Any?>? = null
)
