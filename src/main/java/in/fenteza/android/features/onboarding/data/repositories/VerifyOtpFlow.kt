package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.data.remote.dtos.SignedInUser
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.u

fun verifyOtpFlow(
    scope: u,
    repository: AuthRepository,
    phoneNumber: PhoneNumber,
    otp: String,
) = flow {
    com.facebook.internal.l.a(scope)
    // The otp string is sent unchanged with the phone value; a null or non-SignedInUser data field
    // throws before emit.
    val user = repository.authApi.verify(JsonObject().apply {
        addProperty("phone", phoneNumber.value)
        addProperty("otp", otp)
    }).data as SignedInUser
    emit(
        SuccessState(user.mapToDomainEntity())
    )
}
