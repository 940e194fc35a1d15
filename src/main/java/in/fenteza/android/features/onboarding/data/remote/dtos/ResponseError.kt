/*
 * Gson model of a server error body; message, statusCode and error are all nullable, so absent
 * fields stay null.
 */
package `in`.fenteza.android.features.onboarding.data.remote.dtos

import com.google.gson.annotations.SerializedName

data class ResponseError(
	@SerializedName("message") private val message: String?,
	@SerializedName("statusCode") private val statusCode: Int?,
	@SerializedName("error") private val error: String?
)
