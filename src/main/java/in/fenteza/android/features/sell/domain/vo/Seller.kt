/*
 * Holds a seller's location name and an optional district, mapped by Gson.
 */
package `in`.fenteza.android.features.sell.domain.vo

import com.google.gson.annotations.SerializedName

data class Seller(
    @SerializedName("locationName")
    val locationName: String?,

    @SerializedName("district")
    val district: String? = null,
)
