package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.data.remote.dtos.AutoSignedInUser
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.u

fun autoSignInFlow(
    scope: u,
    repository: AuthRepository,
    adId: String
) = flow {
    com.facebook.internal.l.a(scope)
    // A null or non-AutoSignedInUser data field throws during collection, so no SuccessState is
    // emitted.
    val user = repository.authApi.autoLogin(JsonObject().apply {
        addProperty("adId", adId)
    }).data as AutoSignedInUser
    emit(SuccessState(user.mapToDomain()))
}
