/*
 * Fetches the status of the phone number in mArgs and hands each result to ResultUpdater, which
 * sets autoOtpResult.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import kotlinx.coroutines.flow.collectLatest
import `in`.fenteza.android.features.onboarding.data.repositories.fetchUserStatus

internal suspend fun OtpViewModel.PhoneVerificationCollector()
{
    mAuthRepository.fetchUserStatus(mArgs.phoneNumber)
        .collectLatest { ResultUpdater(it) }
}
