/*
 * Declares a suspend POST call that sends any JSON element as the restore-request body.
 */
package `in`.fenteza.android.features.verification.data.remote

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

interface RestoreRequestApi {

    @POST("restore-request")
    suspend fun restoreRequest(@Body body: JsonElement)
}
