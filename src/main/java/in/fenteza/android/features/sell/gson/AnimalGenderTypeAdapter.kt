/*
 * Converts Gender values to and from JSON for Gson: serialize writes the value's toString() text
 * as a JSON string, and deserialize reads the element's string and maps it back with toGender.
 */
package `in`.fenteza.android.features.sell.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import `in`.fenteza.android.features.sell.domain.types.toGender
import `in`.fenteza.android.features.sell.domain.types.Gender
import java.lang.reflect.Type

object AnimalGenderTypeAdapter :
    JsonSerializer<Gender>,
    JsonDeserializer<Gender> {

    override fun serialize(src: Gender?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonPrimitive {
        return JsonPrimitive(src?.toString())
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Gender? {
        // A null element reaches toGender as the text "null", because toString() on a null String?
        // returns that literal.
        return json?.asString.toString().toGender()
    }
}
