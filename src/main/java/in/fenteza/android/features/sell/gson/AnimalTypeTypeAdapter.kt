/*
 * Gson adapter pair for AnimalType: serialize emits the value's toString() as a JSON string, and
 * deserialize hands the element's string to a.g and returns its result.
 */
package `in`.fenteza.android.features.sell.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.stream.a
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import java.lang.reflect.Type

object AnimalTypeTypeAdapter :
    JsonSerializer<AnimalType>,
    JsonDeserializer<AnimalType> {

    override fun serialize(src: AnimalType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonPrimitive {
        return JsonPrimitive(src?.toString())
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AnimalType? {
        // With a null element, json?.asString is null, and toString() turns it into the text
        // "null" before the call.
        return a.g(json?.asString.toString())
    }
}
