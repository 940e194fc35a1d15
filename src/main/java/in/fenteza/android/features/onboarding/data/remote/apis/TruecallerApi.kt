/*
 * Retrofit endpoint that posts a raw JSON payload for third-party login and decodes the reply as a
 * TruecallerSignedInUser.
 */
package `in`.fenteza.android.features.onboarding.data.remote.apis

import com.google.gson.JsonElement
import `in`.fenteza.android.features.onboarding.data.remote.dtos.TruecallerSignedInUser
import retrofit2.http.Body
import retrofit2.http.POST

interface TruecallerApi {
	@POST("login/third-party")
	suspend fun loginThirdParty(@Body payload: JsonElement): TruecallerSignedInUser
}
