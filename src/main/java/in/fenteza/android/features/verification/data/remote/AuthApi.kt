/*
 * Retrofit calls: a form-encoded POST sends type and token and ignores the response body, and a
 * GET returns the current user's verification.
 */
package `in`.fenteza.android.features.verification.data.remote

import `in`.fenteza.android.features.verification.data.dtos.UserVerification
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("auth-service")
    @FormUrlEncoded
    suspend fun authenticate(
        @Field("type") type: String,
        @Field("token") token: String
    )

    @GET("me")
    suspend fun fetchCurrentUser(): UserVerification
}
