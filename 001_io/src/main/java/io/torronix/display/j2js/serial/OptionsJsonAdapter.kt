/*
 * Reads and writes Options as a JSON object with the keys device, baudRate, parity, databits and
 * stopbits, using child adapters taken from the given Moshi. fromJson collects known keys into
 * locals, skips unknown ones, and rejects a null or absent device or baudRate. It also tracks in a
 * bit mask which nullable keys appeared, so it can choose between the plain constructor and a
 * reflected one that supplies defaults. toJson writes all five keys in a fixed order.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Options>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device", "baudRate", "parity",
      "databits", "stopbits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "baudRate")

  private val nullableParityAdapter: JsonAdapter<Parity?> = moshi.adapter(Parity::class.java,
      emptySet(), "parity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "databits")

  /**
   * Looked up on the first call that needs defaults and reused afterwards; concurrent first calls
   * may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Options>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Options)"

  override fun fromJson(reader: JsonReader): Options {
    var device: String? = null
    var baudRate: Int? = null
    var parity: Parity? = null
    var databits: Int? = null
    var stopbits: Int? = null
    // Bits 2..4 are cleared for each optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        1 -> baudRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baudRate",
            "baudRate", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so it replaces the default with null.
          parity = nullableParityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          databits = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          stopbits = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 2, 3 and 4 (values 4, 8 and 16) gives -1 - 28 = -29; if
    // only stopbits was missing, bit 4 stays set and mask0 is -13.
    if (mask0 == -29) {
      // All optional properties were present, call the constructor directly.
      return Options(
          device = device ?: throw Util.missingProperty("device", "device", reader),
          baudRate = baudRate ?: throw Util.missingProperty("baudRate", "baudRate", reader),
          parity = parity,
          databits = databits,
          stopbits = stopbits
      )
    } else {
      // Use the synthetic constructor so that missing properties get their default values.
      val localConstructor: Constructor<Options> = this.constructorRef
          ?: Options::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Parity::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell this constructor which parameters to replace with their
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          device ?: throw Util.missingProperty("device", "device", reader),
          baudRate ?: throw Util.missingProperty("baudRate", "baudRate", reader),
          parity,
          databits,
          stopbits,
          mask0,
          null
      )
    }
  }

  /**
   * Whether a null parity, databits or stopbits appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Options?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("baudRate")
    intAdapter.toJson(writer, value.baudRate)
    writer.name("parity")
    nullableParityAdapter.toJson(writer, value.parity)
    writer.name("databits")
    nullableIntAdapter.toJson(writer, value.databits)
    writer.name("stopbits")
    nullableIntAdapter.toJson(writer, value.stopbits)
    writer.endObject()
  }
}
