/*
 * Gson price range: "price_higher" fills max, and "price_lower" fills min.
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

data class PriceSuggestionRange(
    @SerializedName("price_higher") val max: Float,
    @SerializedName("price_lower") val min: Float
)
