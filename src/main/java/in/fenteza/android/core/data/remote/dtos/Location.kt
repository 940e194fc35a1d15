/*
 * Gson DTO for a resolved place, which mapToDomain turns into the domain Location2 with a
 * CoordinatesSource that the caller supplies.
 */
package `in`.fenteza.android.core.data.remote.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.core.domain.types.CoordinatesSource
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.vo.Location2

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
     * district is dropped here, because only the coordinates, state, locationName and source reach
     * Location2.
     */
    fun mapToDomain(
        coordinatesSource: CoordinatesSource
    ): Location2 {
        // The JSON fields lat and lng are passed by name, so the parameter order of Coordinates
        // does not matter.
        val coordinates = Coordinates(
            longitude = longitude,
            latitude = latitude
        )
        // These arguments are positional, so they must match the parameter order of Location2.
        return Location2(
            coordinates,
            state,
            locationName,
            coordinatesSource
        )
    }
}
