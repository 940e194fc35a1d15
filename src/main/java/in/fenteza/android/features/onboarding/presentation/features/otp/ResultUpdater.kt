package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2

internal fun OtpViewModel.ResultUpdater(result: Result<UserStatus2>)
{
    // On success, OnSignedInResult runs inside map before autoOtpResult receives the result.
    autoOtpResult.value = result.map { OnSignedInResult(it as UserStatus2) }
}
