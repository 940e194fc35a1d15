/*
 * Gson adapter that reads a PhoneNumber from a JSON string holding digits, parsed as a Long;
 * writing is not supported.
 */
package `in`.fenteza.android.core.data.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import `in`.fenteza.android.core.domain.vo.PhoneNumber

object PhoneNumberAdapter : TypeAdapter<PhoneNumber>() {

  /**
   * Non-numeric text makes toLong throw NumberFormatException.
   */
  override fun read(reader: JsonReader) = PhoneNumber(reader.nextString().toLong())

  override fun write(writer: JsonWriter, `object`: PhoneNumber?) {
    // Any attempt to serialize a PhoneNumber through this adapter fails here.
    throw UnsupportedOperationException()
  }
}
