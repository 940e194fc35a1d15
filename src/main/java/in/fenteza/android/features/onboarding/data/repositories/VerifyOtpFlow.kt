/*
 * Posts a phone number with the entered OTP to the verify endpoint and emits the signed-in user,
 * mapped to AuthTokenInfo, once. verifyOtpCode runs that flow on the repository's dispatcher and
 * wraps it in the same operator order as fetchUserStatus: a start action, then catch, then
 * onCompletion. It has its own start action, and it passes 6 to ErrorMapper and DelayedEmitLambda
 * where the user-status call passes 3.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.data.remote.dtos.SignedInUser
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineDispatcher

fun verifyOtpFlow(
    scope: CoroutineDispatcher,
    repository: AuthRepository,
    phoneNumber: PhoneNumber,
    otp: String,
) = flow<Result<AuthTokenInfo>> {
    com.facebook.internal.l.a(scope)
    // The otp string is sent as given, with no length or digit check here. If data is not a
    // SignedInUser, the cast throws, and the catch step in verifyOtpCode receives it.
    val user = repository.authApi.verify(JsonObject().apply {
        addProperty("phone", phoneNumber.value)
        addProperty("otp", otp)
    }).data as SignedInUser
    emit(
        SuccessState(user.mapToDomainEntity())
    )
}

/** The verify call for the OTP the user got, between a loading and a not-loading state. */
fun AuthRepository.verifyOtpCode(phoneNumber: PhoneNumber, otp: String): Flow<Result<AuthTokenInfo>> =
    verifyOtpFlow(dispatcher, this, phoneNumber, otp).flowOn(dispatcher)
        .onStart(EmitTrueFlowD()).catch(ErrorMapper(6, null)).onCompletion(DelayedEmitLambda(6, null))
