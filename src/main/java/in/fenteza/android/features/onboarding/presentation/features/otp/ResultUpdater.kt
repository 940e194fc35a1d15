package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus

internal fun OtpViewModel.ResultUpdater(result: Result<UserStatus>)
{
    // On success, OnSignedInResult runs inside map before errorState receives the result.
    errorState.k(result.map { OnSignedInResult(it) })
}
