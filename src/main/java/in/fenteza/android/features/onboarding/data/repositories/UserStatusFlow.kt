/*
 * Sends a phone number to the login endpoint and emits the returned status, mapped to a domain
 * entity, as a cold flow. fetchUserStatus wraps that flow: flowOn runs the body on the
 * repository's dispatcher, and the onStart action runs first in the collector's context. Because
 * catch comes after onStart, it gets exceptions from both the start action and the body.
 * onCompletion comes last, so it runs after a success and also after a failure that catch has
 * handled.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.data.remote.dtos.UserStatus
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineDispatcher

fun userStatusFlow(
    scope: CoroutineDispatcher,
    repository: AuthRepository,
    phoneNumber: PhoneNumber
) = flow<Result<UserStatus2>> {
    com.facebook.internal.l.a(scope)
    // The phone goes out as its raw value with a fixed signup platform. The data field is cast to
    // UserStatus, and any other type throws, which then reaches the catch step in fetchUserStatus.
    val userStatus = repository.authApi.login(JsonObject().apply {
        addProperty("phone", phoneNumber.value)
        addProperty("signupPlatform", "NATIVE_ANDROID")
    }).data as UserStatus
    emit(SuccessState(userStatus.mapToDomainEntity()))
}

/**
 * The login call for [phoneNumber], which has the server send the OTP, between a loading and a
 * not-loading state; a failure arrives as an error state.
 */
fun AuthRepository.fetchUserStatus(phoneNumber: PhoneNumber): Flow<Result<UserStatus2>> =
    userStatusFlow(dispatcher, this, phoneNumber).flowOn(dispatcher)
        .onStart(EmitTrueFlowC()).catch(ErrorMapper(3, null)).onCompletion(DelayedEmitLambda(3, null))
