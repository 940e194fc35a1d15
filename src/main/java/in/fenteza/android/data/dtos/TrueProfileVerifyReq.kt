/*
 * Gson request body carrying a payload, its signature, the signature algorithm and a type string.
 */
package `in`.fenteza.android.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrueProfileVerifyReq(
    @SerializedName("payload")
    val payload: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("signatureAlgorithm")
    val signatureAlgorithm: String,
    @SerializedName("type")
    val type: String,
)
