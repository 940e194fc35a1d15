/*
 * Performs one login call for a phone number. It builds a JSON body with the phone and a fixed
 * signup platform, posts it through AuthRepository's authApi, and maps the response data to an
 * entity.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import androidx.work.g0
import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import kotlinx.coroutines.CoroutineScope

internal class FetchUserStatus(private val context: kotlinx.coroutines.r, private val api: AuthRepository, private val phoneNumber: PhoneNumber) {
	suspend operator fun invoke(scope: CoroutineScope) = g0.a(context).let {
		JsonObject().also {
			it.addProperty("phone", phoneNumber.value)
			it.addProperty("signupPlatform", "NATIVE_ANDROID")
		}
	}.let { api.authApi.login(it).data.toEntity() }
}
