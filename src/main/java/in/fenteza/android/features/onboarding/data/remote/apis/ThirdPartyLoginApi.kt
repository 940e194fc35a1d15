/*
 * Exchanges a caller-built JSON payload for session data from login/third-party. The reply decodes
 * directly into TruecallerSignedInUser with no Response wrapper.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import com.google.gson.JsonElement
import `in`.fenteza.android.features.onboarding.data.remote.dtos.TruecallerSignedInUser
import retrofit2.http.Body
import retrofit2.http.POST

interface ThirdPartyLoginApi {

    @POST("login/third-party")
    suspend fun loginWithThirdParty(@Body payload: JsonElement) : TruecallerSignedInUser
}
