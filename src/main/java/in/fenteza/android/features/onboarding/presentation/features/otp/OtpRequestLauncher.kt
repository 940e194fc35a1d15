/*
 * Verifies the entered OTP for the phone number in mArgs and exposes each verification result,
 * mapped by StateForwarder, as LiveData.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.liveData
import `in`.fenteza.android.features.onboarding.domain.interactors.OtpVerification
import kotlinx.coroutines.flow.collectLatest
import `in`.fenteza.android.core.domain.utils.Result

internal fun OtpViewModel.OtpRequestLauncher(
    otpCode: String
) = liveData {
    // The liveData block, and so the verification, starts only once the LiveData has an active
    // observer.
    otpInteractor!!.invoke(
        OtpVerification(
            mArgs.phoneNumber,
            otpCode)
    ).collectLatest { emit(StateForwarder(it as Result<*>)) }
}
