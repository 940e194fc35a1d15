/*
 * Declares two user-verification endpoints: a GET that returns the current user's DTO, and a
 * form-encoded POST that sends a type and a token.
 */
package `in`.fenteza.android.features.verification.data.remote

import `in`.fenteza.android.features.verification.data.dtos.UserVerification
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserVerificationApi {

    @GET("me")
    suspend fun currentUser(): UserVerification

    @FormUrlEncoded
    @POST("auth-service")
    suspend fun authenticate(@Field("type") type: String, @Field("token") token: String)
}
