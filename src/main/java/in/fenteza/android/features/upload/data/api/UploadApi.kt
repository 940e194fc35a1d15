/*
 * Retrofit endpoints: one posts a JSON payload to signed-url and returns a wrapped SignedUrl, the
 * other PUTs a raw request body to a caller-supplied address.
 */
package `in`.fenteza.android.features.upload.data.api

import com.google.gson.JsonObject
import `in`.fenteza.android.features.networking.utils.Response
import `in`.fenteza.android.features.upload.data.dtos.SignedUrl
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
    @POST("signed-url")
    suspend fun requestSignedUrl(@Body payload: JsonObject): Response<SignedUrl>

    @PUT
    suspend fun uploadFile(@Url url: String, @Body file: RequestBody)
}
