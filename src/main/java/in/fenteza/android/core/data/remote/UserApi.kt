/*
 * Declares Retrofit suspend calls that load the current user as a User DTO and post a location
 * update as a JSON map.
 */
package `in`.fenteza.android.core.data.remote

import `in`.fenteza.android.core.data.remote.dtos.User
import `in`.fenteza.android.core.data.remote.dtos.UserLocation
import `in`.fenteza.android.features.networking.utils.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {

    @GET("me")
    suspend fun getCurrentUser(): User

    /**
     * The leading slash resolves this path from the host root, not under the base URL's path as
     * "me" is.
     */
    @POST("/zap/users/location/coords")
    suspend fun updateUserLocation(
        @Body payload: HashMap<String, @JvmSuppressWildcards Any>
    ): Response<UserLocation>
}
