/*
 * Lets Gson write an Android Uri as a JSON string holding its text form and read it back by
 * parsing that string, so a registered adapter round-trips Uri fields.
 */
package `in`.fenteza.android.gson

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object UriTypeAdapter : JsonSerializer<Uri>, JsonDeserializer<Uri> {

    override fun serialize(
        src: Uri?,
        srcType: Type?,
        context: JsonSerializationContext?,
    ): JsonPrimitive = JsonPrimitive(src.toString())

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): Uri = Uri.parse(json?.asString.toString())
}
