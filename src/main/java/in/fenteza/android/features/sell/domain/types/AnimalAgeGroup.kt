package `in`.fenteza.android.features.sell.domain.types

/**
 * Whether a calf is with the animal, and which: the "calf" JSON value. The form lists the
 * constants in this order (calf_male, calf_female, no_calf).
 */
enum class AnimalAgeGroup {
    MALE_CALF,
    FEMALE_CALF,
    NO_CALF;
}

/**
 * Reads an AnimalAgeGroup from its name; an unknown or missing text gives null.
 */
fun String?.toAnimalAgeGroup(): AnimalAgeGroup? = AnimalAgeGroup.values().firstOrNull { it.toString() == this }

/**
 * Reads a breed from the text AnimalType.toString gives, e.g. "BAKARI"; anything else gives null.
 */
fun String?.toAnimalType(): AnimalType? = AnimalType.values().firstOrNull { it.toString() == this }

/**
 * Reads a Gender from "MALE" or "FEMALE"; anything else gives null.
 */
fun String?.toGender(): Gender? = Gender.values().firstOrNull { it.toString() == this }
