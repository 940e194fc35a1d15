package `in`.fenteza.android.core.domain.vo

import com.google.gson.annotations.SerializedName

/**
 * value object to hold information about an address.
 */
data class Address(
    @SerializedName("locationName")
    val locationName: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("coordinates")
    val coordinates: Coordinates,
)
