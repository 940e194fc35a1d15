/*
 * Declares the three Retrofit suspend calls of the sign-in flow: login answers with a UserStatus,
 * verify with a SignedInUser, and autoLogin with an AutoSignedInUser. Each is wrapped in the
 * networking Response type. Each takes a raw Gson JsonElement, so callers assemble the request
 * JSON themselves.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import com.google.gson.JsonElement
import `in`.fenteza.android.features.networking.utils.Response
import `in`.fenteza.android.features.onboarding.data.remote.dtos.AutoSignedInUser
import `in`.fenteza.android.features.onboarding.data.remote.dtos.SignedInUser
import `in`.fenteza.android.features.onboarding.data.remote.dtos.UserStatus
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("login")
    suspend fun login(@Body validateCallerRequest: JsonElement): Response<UserStatus>

    @POST("verify")
    suspend fun verify(@Body requestBody: JsonElement): Response<SignedInUser>

    @POST("auto-login")
    suspend fun autoLogin(@Body requestBody: JsonElement): Response<AutoSignedInUser>
}
