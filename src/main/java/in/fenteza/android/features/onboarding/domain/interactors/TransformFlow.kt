package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind [SwitchingFlow]. Mode 0 runs the autosuggest search once the maps credentials
 * have arrived; any other mode stores the session of a verified OTP. Every other state passes on
 * unchanged.
 */
class TransformFlow(
    private val downstream: FlowCollector<Any?>,
    private val transformer: Any,
    private val argument: Any,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as Result<*>
        when (mode) {
            0 -> downstream.emit(
                if (result is SuccessState<*>) {
                    AutosuggestCallLambda(transformer as AutosuggestInteractor, argument as SearchQuery)(Unit)
                } else {
                    result
                }
            )
            else -> {
                downstream.emit(result.map { storeSession(it as AuthTokenInfo) })
                // The screen's device check (MultiDeviceCheck, started undispatched while the result
                // is handled) has read the previous user's phone by now; the signed-in one replaces it.
                if (result is SuccessState<*>) {
                    (transformer as OnboardingOtpInteractor).mCookieManager.setCookie("userPhone", (argument as OtpVerification).phoneNumber.value)
                }
            }
        }
    }

    // The tokens, name and user id are written before the screen sees the result.
    private fun storeSession(user: AuthTokenInfo): AuthTokenInfo {
        val interactor = transformer as OnboardingOtpInteractor
        interactor.mAuthTokenManager.saveAccessToken(user.accessToken)
        interactor.mAuthTokenManager.saveRefreshToken(user.refreshToken)
        interactor.mCookieManager.setCookie("userName", user.name)
        interactor.mCookieManager.setCookie("fentezaUserId", user.userId)
        return user
    }
}
