package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo

/**
 * On success, OnSignedInUser stores the user id and starts the device check; the result then
 * carries the user's name.
 */
internal fun OtpViewModel.StateForwarder(result: Result<*>) =
    result.map { OnSignedInUser(it as AuthTokenInfo) }
