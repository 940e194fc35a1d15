package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.data.remote.dtos.UserStatus
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.u

fun userStatusFlow(
    scope: u,
    repository: AuthRepository,
    phoneNumber: PhoneNumber
) = flow {
    com.facebook.internal.l.a(scope)
    // The response data is cast to UserStatus, so a null or other type throws during collection
    // and nothing is emitted.
    val userStatus = repository.authApi.login(JsonObject().apply {
        addProperty("phone", phoneNumber.value)
        addProperty("signupPlatform", "NATIVE_ANDROID")
    }).data as UserStatus
    emit(SuccessState(userStatus.mapToDomainEntity()))
}
