/*
 * Builds a Pincode from a string, so it can be passed wherever a (String) -> Pincode function is
 * expected.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import `in`.fenteza.android.features.onboarding.domain.vo.Pincode

internal object PincodeConstructor : (String) -> Pincode {
	override fun invoke(p0: String): Pincode {
		return Pincode(p0)
	}
}
