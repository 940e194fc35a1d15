/*
 * Gson wrapper whose JSON carries the sell post under "post".
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

data class PostRes(
    @SerializedName("post") val post: SellPost
)
