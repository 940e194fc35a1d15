/*
 * Builds a cold flow that, once collected, posts the advertising id to the auto-login endpoint and
 * emits the mapped session a single time as a success state; nothing is sent before a collector
 * subscribes.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.data.remote.dtos.AutoSignedInUser
import `in`.fenteza.android.features.onboarding.domain.entities.UserSession
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

fun autoSignInFlow(
    scope: CoroutineDispatcher,
    repository: AuthRepository,
    adId: String
) = flow<Result<UserSession>> {
    com.facebook.internal.l.a(scope)
    // The response's data field is cast to AutoSignedInUser, so any other type throws
    // ClassCastException inside the flow and no value is emitted.
    val user = repository.authApi.autoLogin(JsonObject().apply {
        addProperty("adId", adId)
    }).data as AutoSignedInUser
    emit(SuccessState(user.mapToDomain()))
}
