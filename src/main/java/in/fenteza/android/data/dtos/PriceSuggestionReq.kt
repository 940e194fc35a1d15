/*
 * Animal details that Gson serializes under the listed keys to ask for a price suggestion. Every
 * field is a String except averageMilk, which is an Int.
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

data class PriceSuggestionReq(
    @SerializedName("animalType") val animalType: String,
    @SerializedName("breed") val breed: String,
    @SerializedName("age") val age: String,
    @SerializedName("lactation") val lactation: String,
    @SerializedName("averageMilk") val averageMilk: Int,
    @SerializedName("gender") val gender: String
)
