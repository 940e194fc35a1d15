/*
 * Declares the Retrofit endpoints for registering a device, automatic login, third-party login and
 * push-token sync. Each is a suspend POST that Retrofit implements at runtime.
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

interface UserApi {
    @FormUrlEncoded
    @POST("/api/user/device")
    suspend fun registerDevice(
        @Field("deviceId") deviceId: String
    )

    /**
     * Sends only the ad id as a form field and adds a NoAuth marker header. The third-party login
     * below adds the same header.
     */
    @FormUrlEncoded
    @POST("/api/user/auto-login")
    @Headers("NoAuth: true")
    suspend fun autoLogin(
        @Field("adId") adId: String
    ): AutoLoggedUser

    @POST("/api/user/login/third-party")
    @Headers("NoAuth: true")
    suspend fun loginWithThirdParty(
        @Body trueProfile: TrueProfileVerifyReq
    ): TrueProfileVerifyRes

    /**
     * All six values are sent as form fields, and sdkVersion is the only integer among them.
     */
    @FormUrlEncoded
    @POST("/api/notification/device")
    @Headers("fcmSync: true")
    suspend fun syncFcmToken(
        @Field("fcmToken") fcmToken: String,
        @Field("bucketId") bucketId: String,
        @Field("deviceId") deviceId: String,
        @Field("clientType") clientType: String,
        @Field("appVersion") appVersion: String,
        @Field("sdkVersion") sdkVersion: Int,
    )

}
