/*
 * Converts a list of PostResource objects into a JSON array that holds only each resource's url,
 * so Gson writes the resources as plain strings.
 */
package `in`.fenteza.android.data.remote.typeConverters

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

import `in`.fenteza.android.data.dtos.PostResource

object PostResourcesJsonSerializer : JsonSerializer<Any?> {
    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null src yields an empty array, and a non-list value makes this cast throw.
        val srcs: Iterable<PostResource>? = src as List<PostResource>?
        val array = JsonArray()
        srcs?.forEach { src ->
            array.add(src.url)
        }
        return array
    }

}
