package `in`.fenteza.android.features.sell.domain.types

/**
 * A type that knows whether it stands for a male animal.
 */
interface Gendered {
    fun isMale(): Boolean
}
