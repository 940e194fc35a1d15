/*
 * Describes one sale listing as a JSON object for Gson: details of the animal, its milk yield and
 * pregnancy, price, attached resources, location and submission flags. Every property is a
 * constructor value with a default, so a listing can be built from only the fields that are known,
 * and `copy` can change single fields.
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use; keys missing from the JSON then keep defaults such as platform "ANDROID" and an empty
 * resources list. The `id` property reads and writes the JSON key "_id".
 */
data class SellPost(
    @SerializedName("animalType") val animalType: String? = null,
    @SerializedName("breed") val breed: String? = null,
    @SerializedName("age") val age: String? = null,
    @SerializedName("lactation") val lactation: String? = null,
    @SerializedName("pregnancyMonth") val pregnancyMonth: String? = null,
    @SerializedName("currentMilk") val currentMilk: Int? = null,
    @SerializedName("highestMilk") val highestMilk: Int? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("resources") val resources: List<PostResource> = emptyList(),
    @SerializedName("hasDelivered") val hasDelivered: Boolean? = null,
    @SerializedName("deliveredBefore") val deliveredBefore: String? = null,
    @SerializedName("isPregnant") val isPregnant: Boolean? = null,
    @SerializedName("calf") val calf: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("saveOnExit") val saveOnExit: Boolean? = true,
    @SerializedName("locationName") val locationName: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("paymentRequired") val paymentRequired: Boolean = false,
    @SerializedName("paidPlan") val paidPlan: Boolean? = null,
    @SerializedName("delayApproval") val delayApproval: String? = null,
    @SerializedName("partnerId") val partnerId: String? = null,
    @SerializedName("sourcePage") val sourcePage: String = "NATIVE",
)
