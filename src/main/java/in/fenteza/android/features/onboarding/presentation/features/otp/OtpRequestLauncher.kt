package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.liveData
import `in`.fenteza.android.features.onboarding.domain.interactors.OtpVerification
import kotlinx.coroutines.flow.collectLatest

internal fun OtpViewModel.OtpRequestLauncher(
    otpCode: String
) = liveData {
    // Side effects run in StateForwarder before observers see each result.
    interactor.sendOtp(
        OtpVerification(
            mArgs.phoneNumber,
            otpCode)
    ).collectLatest { emit(StateForwarder(it)) }
}
