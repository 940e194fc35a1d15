/*
 * Serializable wrapper around a string, with value-based equality from the data class.
 */
package `in`.fenteza.android.features.onboarding.domain.vo

import java.io.Serializable

data class Pincode(val value: String) : Serializable
