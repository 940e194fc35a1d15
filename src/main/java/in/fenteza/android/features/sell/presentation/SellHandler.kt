/*
 * Holds the Gson request body whose optional postID field is sent under the JSON key postId.
 */
package `in`.fenteza.android.features.sell.presentation

import com.google.gson.annotations.SerializedName

class SellHandler {
    data class Request(
        @SerializedName("postId") val postID: String?
    )
}
