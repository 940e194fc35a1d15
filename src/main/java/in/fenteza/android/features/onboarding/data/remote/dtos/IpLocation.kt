/*
 * Holds the IP-location reply, with JSON keys lat, lon, zip, city, regionName and region. It maps
 * to the domain IpLocation of the same simple name.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint

@Keep
class IpLocation(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lon")
    val longitude: Double,
    @SerializedName("zip")
    val zip: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("regionName")
    val regionName: String,
    @SerializedName("region")
    val region: String
) {
    /**
     * Fully qualified names avoid the clash with this DTO's own name; latitude and longitude are
     * packed into one GeoPoint, and the other four fields pass through in order.
     */
    fun mapToDomain(): `in`.fenteza.android.features.onboarding.domain.entities.IpLocation {
        return `in`.fenteza.android.features.onboarding.domain.entities.IpLocation(
            GeoPoint(latitude, longitude),
            zip,
            city,
            regionName,
            region
        )
    }
}
