package `in`.fenteza.android.features.sell.domain.types

/**
 * The animal's kind as the form and the server name it: the "animalType" JSON value.
 */
enum class CattleType {
    COW,
    BUFFALO,
    OTHER;
}

/**
 * Reads a CattleType from its name; an unknown or missing text gives null.
 */
fun String?.toCattleType(): CattleType? = CattleType.values().firstOrNull { it.toString() == this }
