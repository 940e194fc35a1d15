/*
 * Retrofit interface with one suspend GET that fetches the encrypted secret as a wrapped string.
 */
package `in`.fenteza.android.core.data.remote

import `in`.fenteza.android.features.networking.utils.Response
import retrofit2.http.GET

interface MmiApi {

  @GET("mmi/secret")
  suspend fun getMmiSecret(): Response<String>
}
