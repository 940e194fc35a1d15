package `in`.fenteza.android.features.onboarding.presentation.features.otp

import kotlinx.coroutines.flow.collectLatest

internal suspend fun OtpViewModel.PhoneVerificationCollector()
{
    // Every status for the argument phone number goes to ResultUpdater.
    authRepository.fetchUserStatus(mArgs.phoneNumber)
        .collectLatest { ResultUpdater(it) }
}
