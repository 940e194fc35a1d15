/*
 * Holds a district location from the server and maps it to DistrictLocation. Its longitude key is
 * lng, unlike the lon key in IpLocation.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.onboarding.domain.entities.DistrictLocation
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint

@Keep
class Location(
    @SerializedName("district")
    val district: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("locationName")
    val locationName: String
) {
    /**
     * The reply does not carry its source, so the caller passes it in, for example to tell a
     * pincode lookup from a coordinates lookup.
     */
    fun mapToDomain(coordinatesSource: LocationSource): DistrictLocation {
        return DistrictLocation(
            district,
            GeoPoint(latitude, longitude),
            state,
            locationName,
            coordinatesSource
        )
    }
}
