/*
 * Response body of the location update, wrapping one Location under the key "location".
 */
package `in`.fenteza.android.core.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserLocation(
    @SerializedName("location")
    val location: Location
)
