/*
 * Client id and secret pair; Gson keys match the property names.
 */
package `in`.fenteza.android.core.domain.vo

import com.google.gson.annotations.SerializedName

data class MmiCredentials(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("clientSecret")
    val clientSecret: String
)
