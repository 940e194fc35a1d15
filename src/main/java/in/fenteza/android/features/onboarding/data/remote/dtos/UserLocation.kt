/*
 * Wraps the single location object found under the location key.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserLocation(
    @SerializedName("location")
    val location: Location
)
