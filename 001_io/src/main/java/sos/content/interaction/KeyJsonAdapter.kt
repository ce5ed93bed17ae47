/*
 * Reads and writes Key objects as JSON objects holding keyAction and keyCode string fields, using
 * Moshi's String adapter for each value.
 */
package sos.content.interaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyJsonAdapter(moshi: Moshi) : JsonAdapter<Key>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 for keyAction, 1 for
   * keyCode and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyAction",
      "keyCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyAction")

  override fun toString(): String = "GeneratedJsonAdapter(Key)"

  override fun fromJson(reader: JsonReader): Key {
    var keyAction: String? = null
    var keyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, before the object ends, so {"keyAction":null} is
        // reported as an unexpected null rather than a missing property.
        0 -> keyAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyAction",
            "keyAction", reader)
        1 -> keyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyCode",
            "keyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is absent from the object fails only here, after endObject, and a repeated
    // field keeps its last value.
    return Key(
        keyAction = keyAction ?: throw Util.missingProperty("keyAction", "keyAction", reader),
        keyCode = keyCode ?: throw Util.missingProperty("keyCode", "keyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Key?) {
    // Null cannot be written, so callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("keyAction")
    stringAdapter.toJson(writer, value.keyAction)
    writer.name("keyCode")
    stringAdapter.toJson(writer, value.keyCode)
    writer.endObject()
  }
}
