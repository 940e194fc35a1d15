/*
 * Retrofit call posting any JSON body as a restore request, ignoring the response.
 */
package `in`.fenteza.android.features.verification.data.remote

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApi {
    @POST("restore-request")
    suspend fun requestRestore(@Body body: JsonElement)
}
