/*
 * Holds sent and failed counts plus an error message, which Gson reads from the same-named JSON
 * keys; any key that is absent stays null.
 */
package `in`.fenteza.android.data.dtos

import com.google.gson.annotations.SerializedName

data class VerifyUserRes(
    @SerializedName("sent")
    var sent: Int? = null,
    @SerializedName("failed")
    var failed: Int? = null,
    @SerializedName("error")
    var error: String? = null,
)
