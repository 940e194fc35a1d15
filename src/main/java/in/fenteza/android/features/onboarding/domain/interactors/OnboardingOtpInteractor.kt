/*
 * Verifies a phone number's OTP through the auth repository, then wraps the result flow in
 * SwitchingFlow together with this interactor and the input. invoke never touches the credentials
 * sink, token store or web client, so passing this is their only route onward.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.data.repositories.verifyOtpCode
import kotlinx.coroutines.flow.Flow

class OnboardingOtpInteractor(
    val mAuthRepository: AuthRepository,
    val mUserService: CredentialsSink,
    val mAuthTokenManager: AuthTokenStore,
    val mCookieManager: WebClient
) {
    suspend operator fun invoke(input: OtpVerification): Flow<*> {
        val phoneNumber = input.phoneNumber
        val otp = input.otp
        val otpFlow = mAuthRepository.verifyOtpCode(
            phoneNumber = phoneNumber,
            otp = otp
        )
        // The last argument is 1 here, where AutosuggestInteractor passes 0 for the same wrapper.
        return SwitchingFlow(otpFlow, this, input, 1)
    }
}
