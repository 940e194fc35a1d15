/*
 * Converts PhoneNumber values to and from a bare JSON number, so Gson reads and writes a phone as
 * a long instead of as a nested object.
 */
package `in`.fenteza.android.core.data.gson

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonSerializationContext

class PhoneNumberSerializerDeserializer : JsonSerializer<Any?>, JsonDeserializer<Any?> {
    override fun serialize(
        o: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonPrimitive {
        // The cast expects a PhoneNumber or null, and a null object is written as 0.
        return JsonPrimitive((o as PhoneNumber?)?.value ?: 0L)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Any {
        // A missing or unreadable value becomes phone number 0
        return try {
            // asLong also parses numeric strings, so "98765" gives 98765.
            PhoneNumber(json?.asLong ?: 0L)
        } catch (e: Exception) {
            PhoneNumber(0L)
        }
    }
}
