/*
 * Registers the device with a form-encoded POST; each FieldMap entry becomes one form field. The
 * static header is added to this request only.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationApi {
    @POST("notification/device")
    @FormUrlEncoded
    @Headers("skipTokenException: true")
    suspend fun registerDevice(@FieldMap payload: Map<String, Any>)
}
