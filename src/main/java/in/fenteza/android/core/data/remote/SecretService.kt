/*
 * Retrofit suspend call that fetches a string from mmi/secret, wrapped in Response.
 */
package `in`.fenteza.android.core.data.remote

import `in`.fenteza.android.features.networking.utils.Response
import retrofit2.http.GET

interface SecretService {
    @GET("mmi/secret")
    suspend fun fetchSecret(): Response<String>
}
