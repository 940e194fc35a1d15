package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.navigation.NavDirections
import `in`.fenteza.android.core.domain.vo.PhoneNumber

/** The phone screen's route to the OTP screen, carrying the number. */
class PhoneNumberFragmentDirections private constructor() {
    companion object {
        fun toAutoOtpVerificationAction(phoneNumber: PhoneNumber): NavDirections =
            ToAutoOtpVerificationAction(phoneNumber)
    }
}
