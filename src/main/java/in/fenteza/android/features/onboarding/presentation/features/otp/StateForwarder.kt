package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.domain.entities.SignedInUser

/**
 * On success, OnSignedInUser stores the user id and starts the device check.
 */
internal fun OtpViewModel.StateForwarder(result: Result<SignedInUser>) =
    result.map { OnSignedInUser(it) }
