/*
 * Declares Retrofit suspend endpoints for device registration, automatic login, third-party login
 * and push-token registration, and Retrofit generates their implementation. The NoAuth and fcmSync
 * entries are sent as literal request headers on their calls.
 */
package `in`.fenteza.android.data.remote.apis

import `in`.fenteza.android.data.dtos.AutoLoggedUser
import `in`.fenteza.android.data.dtos.TrueProfileVerifyReq
import `in`.fenteza.android.data.dtos.TrueProfileVerifyRes
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApiService {

    /**
     * Fields are sent form-encoded, and with no declared return type any response body is ignored.
     */
    @FormUrlEncoded
    @POST("/api/user/device")
    suspend fun registerDevice(
        @Field("deviceId") deviceId: String,
    )

    @Headers(
        "NoAuth: true",
    )
    @FormUrlEncoded
    @POST("/api/user/auto-login")
    suspend fun autoLogin(
        @Field("adId") adId: String,
    ): AutoLoggedUser


    /**
     * The request object is serialized as the body by the Retrofit converter, not as form fields.
     */
    @Headers("NoAuth: true")
    @POST("/api/user/login/third-party")
    suspend fun thirdPartyLogin(
        @Body trueProfile: TrueProfileVerifyReq,
    ): TrueProfileVerifyRes


    /**
     * The integer sdkVersion is sent as its decimal text, like the other form fields.
     */
    @Headers("fcmSync: true")
    @FormUrlEncoded
    @POST("/api/notification/device")
    suspend fun registerFcmToken(
        @Field("fcmToken") fcmToken: String,
        @Field("bucketId") bucketId: String,
        @Field("deviceId") deviceId: String,
        @Field("clientType") clientType: String,
        @Field("appVersion") appVersion: String,
        @Field("sdkVersion") sdkVersion: Int,
    )

}
