/*
 * Generic Gson envelope whose payload is read from the JSON field named data.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import com.google.gson.annotations.SerializedName

class Response<out T>(
	@SerializedName("data") val data: T
)
