package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.collectLatest

// Requests an OTP for the number and emits every response of the repository's flow.
fun submitPhoneNumber(
    viewModel: PhoneNumberViewModel,
    phoneNumber: String,
    countryCode: String,
    signature: String,
    source: String
) = liveData {
    // collectLatest cancels a still-running handleOtpResponse or emit when the repository sends a
    // newer response.
    viewModel.authRepository.sendOtp(phoneNumber, countryCode, signature).collectLatest { response ->
        emit(viewModel.handleOtpResponse(response, source))
    }
}
