/*
 * Builds a cold flow that, once collected, passes a Truecaller-signed payload, its signature and
 * its algorithm to the third-party login call, then emits the mapped session tokens once as a
 * success. The three arguments go out unchanged, and this flow does no check on them itself.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.data.remote.dtos.TruecallerSignedInUser
import `in`.fenteza.android.features.onboarding.domain.entities.SessionTokens
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

fun truecallerSignInFlow(
    scope: CoroutineDispatcher,
    repository: AuthRepository,
    payload: String,
    signature: String,
    signatureAlgorithm: String
) = flow<Result<SessionTokens>> {
    com.facebook.internal.l.a(scope)
    // This endpoint returns the user directly, not wrapped in a Response
    val user = repository.otpApi.loginWithThirdParty(JsonObject().apply {
        addProperty("payload", payload)
        addProperty("signature", signature)
        addProperty("signatureAlgorithm", signatureAlgorithm)
        // The type and signupPlatform values are fixed, so each request from this flow names the
        // same provider and platform.
        addProperty("type", "TRUECALLER")
        addProperty("signupPlatform", "NATIVE_ANDROID")
    }) as TruecallerSignedInUser
    // If the response is not a TruecallerSignedInUser, the cast above throws ClassCastException,
    // this emit is skipped and the exception goes to the collector.
    emit(SuccessState(user.mapToDomain()))
}
