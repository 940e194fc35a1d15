/*
 * Holds one contact's id, name and phone number as plain strings, compared by value.
 */
package `in`.fenteza.android.data.models

data class PhoneContact(
    val id: String,
    val name: String,
    val phone: String
)
