/*
 * Reply of the duplicate check; post is null when the reply has none.
 */
package `in`.fenteza.android.features.sell.data.remote.dtos

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PostDuplicate(@SerializedName(value = "post") val post: JsonElement?)
