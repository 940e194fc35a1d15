/*
 * Reads the auto OTP screen's arguments from the navigation Bundle into a map. It fails fast on a
 * missing or null phone number, so the phoneNumber getter can cast without a null check.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import `in`.fenteza.android.core.domain.vo.PhoneNumber

/** Arguments of the auto OTP screen: the phone number the OTP goes to, required and non-null. */
class AutoOtpVerificationFragmentArgs : NavArgs {
    val arguments = HashMap<String, Any?>()

    val phoneNumber: PhoneNumber
        get() = arguments["phoneNumber"] as PhoneNumber

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoOtpVerificationFragmentArgs {
            val args = AutoOtpVerificationFragmentArgs()
            bundle.classLoader = AutoOtpVerificationFragmentArgs::class.java.classLoader
            // A missing key and a null value fail separately, here and at the null check below,
            // each with IllegalArgumentException.
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val number = bundle.getSerializable("phoneNumber") as PhoneNumber?
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            // Stored under the same key the getter reads.
            args.arguments["phoneNumber"] = number
            return args
        }
    }
}
