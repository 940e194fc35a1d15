/*
 * Holds a location resolved for an IP; it implements Serializable, and only address may be null.
 */
package `in`.fenteza.android.features.onboarding.domain.entities

import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import java.io.Serializable

class IpLocation(
    val address: GeoPoint?,
    val postalCode: Int,
    val city: String,
    val state: String,
    val region: String,
) : Serializable
