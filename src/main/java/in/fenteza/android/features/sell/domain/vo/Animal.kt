/*
 * Holds the animal details of a sell listing as a Gson-mapped value, with computed checks on those
 * fields. Several Kotlin names differ from their JSON keys, so the key on each annotation decides
 * the wire format.
 */
package `in`.fenteza.android.features.sell.domain.vo

import com.google.gson.annotations.SerializedName
import `in`.fenteza.android.features.sell.domain.types.AnimalAgeGroup
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.Gender

/**
 * Every field is nullable with a default except the negotiable flag, which defaults to true, so a
 * partly filled form can still build an instance.
 */
data class Animal(
    @SerializedName("animalType")
    val cattleType: CattleType? = null,

    @SerializedName("gender")
    val gender: Gender? = null,

    @SerializedName("breed")
    val animalType: AnimalType? = null,

    @SerializedName("lactation")
    val lactation: Int? = null,

    @SerializedName("currentMilk")
    val currentMilk: Int? = null,

    @SerializedName("highestMilk")
    val highestMilk: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("isNegotiable")
    val priceIsNegotiable: Boolean = true,

    @SerializedName("hasDelivered")
    val hasDelivered: Boolean? = null,

    @SerializedName("deliveredBefore")
    val deliveredBefore: Double? = null,

    @SerializedName("isPregnant")
    val isPregnant: Boolean? = null,

    @SerializedName("pregnancyMonth")
    val pregnancyMonth: Int? = null,

    @SerializedName("calf")
    val calfGender: AnimalAgeGroup? = null,

    @SerializedName("description")
    val comments: String? = null
) {

    val isCurrentMilkValid get(): Boolean {
        // A null value fails, and the range is inclusive, so 0 and 50 pass while 51 fails.
        return currentMilk != null && currentMilk in 0..50
    }

    val isHighestMilkValid get(): Boolean {
        return highestMilk != null && highestMilk in 0..50
    }

    val hasLactation: Boolean get() = lactation != null

    val hasCattleType: Boolean get() = cattleType != null

    val hasBreed: Boolean get() = animalType != null

    /**
     * Both bounds are inclusive, so 1000 and 500000 pass while 999 fails.
     */
    val isPriceValid get() = price != null && price in 1000..500000 // 5 lac max

    /**
     * The negotiable flag is left out because it always has a value.
     */
    val hasExtraDetails: Boolean get() = hasDelivered != null || deliveredBefore != null || isPregnant != null || pregnancyMonth != null || calfGender != null || comments != null

    /**
     * A missing value counts as 0, so a null highest with a current of 10 gives 0 >= 10, which is
     * false, while both null gives true.
     */
    val isHighestMilkAtLeastCurrent: Boolean get() = (highestMilk ?: 0) >= (currentMilk ?: 0)

    val isMale: Boolean get() = gender != null && gender == Gender.MALE
}
