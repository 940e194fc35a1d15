/*
 * Longitude and latitude pair, mapped to JSON by Gson field names.
 */
package `in`.fenteza.android.core.domain.vo

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
)
