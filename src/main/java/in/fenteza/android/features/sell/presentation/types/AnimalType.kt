/*
 * Lists the animal kinds the sell flow handles, where each constant joins a category with a
 * gender. Each kind maps to a Gender, a CattleType category, a localized display name from string
 * resources, and a short code from toString.
 */
package `in`.fenteza.android.features.sell.presentation.types

import android.app.Application
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.domain.types.Gendered
import `in`.fenteza.android.features.sell.domain.types.Gender

/**
 * The types of animals taken into consideration. These take into account the Gender as well as the
 * Animal category.
 */
enum class AnimalType : Gendered {
    COW_FEMALE,
    BUFFALO_FEMALE,
    COW_MALE,
    BUFFALO_MALE,
    OTHER;

    /**
     * Only the two male constants return true, so OTHER counts as not male.
     */
    override fun isMale(): Boolean {
        return listOf(COW_MALE, BUFFALO_MALE).contains(this)
    }

    fun getGender(): Gender {
        return when (this) {
            // OTHER falls into the else branch along with the female constants, so it reports
            // FEMALE.
            COW_MALE, BUFFALO_MALE -> Gender.MALE
            else -> Gender.FEMALE
        }
    }

    fun getCategory(): CattleType {
        // This when has no else branch, so adding a constant will not compile until it is mapped
        // here and in getDisplayName and toString.
        return when (this) {
            COW_FEMALE, COW_MALE -> CattleType.COW
            BUFFALO_FEMALE, BUFFALO_MALE -> CattleType.BUFFALO
            OTHER -> CattleType.OTHER
        }
    }

    fun getDisplayName(context: Application): String {
        return when (this) {
            COW_FEMALE -> context.getString(R.string.cow_female)
            BUFFALO_FEMALE -> context.getString(R.string.buffalo_female)
            COW_MALE -> context.getString(R.string.cow_male)
            BUFFALO_MALE -> context.getString(R.string.buffalo_male)
            OTHER -> context.getString(R.string.other_animal)
        }
    }

    /**
     * Because toString is overridden, string templates and logs show codes such as COW-M, while
     * name still gives COW_MALE.
     */
    override fun toString(): String {
        return when (this) {
            COW_FEMALE -> "COW-F"
            BUFFALO_FEMALE -> "BUFFALO-F"
            COW_MALE -> "COW-M"
            BUFFALO_MALE -> "BUFFALO-M"
            OTHER -> "OTHER"
        }
    }
}
