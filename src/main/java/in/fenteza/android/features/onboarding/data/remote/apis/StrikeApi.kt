/*
 * Posts a map serialized as JSON to strike; the reply body is discarded.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface StrikeApi {
    @POST("strike")
    suspend fun postStrike(@Body payload: HashMap<String, Any>)
}
