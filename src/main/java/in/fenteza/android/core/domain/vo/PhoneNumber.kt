package `in`.fenteza.android.core.domain.vo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value object to hold phone number of a user
 */
data class PhoneNumber(
    @SerializedName("value")
    val value: Long,
) : Serializable {

    /**
     * returns string value of phone number
     */
    fun asString(): String {
        return value.toString()
    }

    /**
     * return number of digit in phone number
     */
    val digitCount: Int
        // Counts the characters of the Long's decimal text, so 9876543210 gives 10 and 0 gives 1.
        get() = value.toString().length

    /**
     * returns true if [PhoneNumber.value] is zero otherwise false
     */
    fun isZero(): Boolean {
        // Compares only against zero.
        return value == 0L
    }
}
