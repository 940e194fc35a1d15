/*
 * Gson model holding one resource URL read from "url".
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

data class PostResource(
    @SerializedName("url") val url: String
)
