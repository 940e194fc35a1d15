package `in`.fenteza.android.features.onboarding.domain.entities

import `in`.fenteza.android.features.onboarding.domain.vo.Coordinates2
import java.io.Serializable

/**
 * address may be null; postalCode is an Int, so leading zeros are lost.
 */
class IpLocation(
    val address: Coordinates2?,
    val postalCode: Int,
    val city: String,
    val state: String,
    val region: String,
) : Serializable
