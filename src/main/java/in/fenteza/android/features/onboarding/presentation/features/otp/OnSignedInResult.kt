package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.features.onboarding.domain.entities.SignedInUser
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus
import kotlinx.coroutines.launch

internal fun OtpViewModel.OnSignedInResult(status: UserStatus)
{
    // MultiDeviceCheck reads this flag to tag the report as SIGNUP or LOGIN.
    resendEnabled = status.isNewUser
}

internal fun OtpViewModel.OnSignedInUser(signedInUser: SignedInUser) = run {
    val userId = signedInUser.userId.toString()
    userIdStore.setUserId(userId)
    userIdTracker.setUserId(userId)
    // The user id is stored first, and the user is returned without waiting for the check.
    viewModelScope.launch { MultiDeviceCheck() }
    signedInUser.user
}
