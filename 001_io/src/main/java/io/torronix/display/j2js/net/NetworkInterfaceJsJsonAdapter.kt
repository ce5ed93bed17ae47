/*
 * Converts NetworkInterfaceJs to and from JSON with Moshi. fromJson matches each name against the
 * options table, reads the value with a typed adapter and records in a bitmask which defaulted
 * properties appeared. If any defaulted property is absent, it calls the Kotlin defaults
 * constructor, found by reflection and then cached, with that mask so the missing ones take their
 * defaults. toJson writes the nine names in a fixed order.
 */
package io.torronix.display.j2js.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NetworkInterfaceJsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkInterfaceJs>() {
    /**
     * The index order must match the when branches in fromJson, since selectName returns a name's
     * position in this list, or -1 for an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "macAddress",
        "localAddress", "gateway", "netmask", "dns", "wifiStrength", "wifiSsid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "macAddress")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "dns")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "wifiStrength")

    @Volatile
    private var constructorRef: Constructor<NetworkInterfaceJs>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkInterfaceJs").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkInterfaceJs {
        reader.beginObject()
        // All bits start set. Each defaulted property clears the bit at its constructor position:
        // localAddress clears bit 3 (0x8), and so on up to wifiSsid, which clears bit 8 (0x100).
        var mask0 = -1
        var type: String? = null
        var name: String? = null
        var macAddress: String? = null
        var localAddress: String? = null
        var gateway: String? = null
        var netmask: String? = null
        var dns: List<String>? = null
        var wifiStrength: Int? = null
        var wifiSsid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for type or name fails at once, while an absent type or name
                    // fails only after the whole object has been read.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    // macAddress has no default, so it clears no bit and is simply null when the
                    // key is absent.
                    macAddress = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    localAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    gateway = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    netmask = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    dns = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    wifiStrength = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    wifiSsid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used.
        if (mask0 == 0xfffffe07.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return NetworkInterfaceJs(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                macAddress = macAddress,
                localAddress = localAddress,
                gateway = gateway,
                netmask = netmask,
                dns = dns,
                wifiStrength = wifiStrength,
                wifiSsid = wifiSsid)
        }
        // The constructor signature is the nine properties, then an int mask and a marker. The
        // nullable Int maps to Integer and the mask to a primitive int.
        val localConstructor = this.constructorRef ?: NetworkInterfaceJs::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, MutableList::class.java, Integer::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // For each bit still set in mask0, the constructor ignores the value passed and uses the
        // property's default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            macAddress,
            localAddress,
            gateway,
            netmask,
            dns,
            wifiStrength,
            wifiSsid,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkInterfaceJs?) {
        // Nullable values need a nullSafe() wrapper around this adapter, which rejects null
        // outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order is fixed and matches the options table. Whether null-valued properties
        // appear in the output depends on how the writer is set to treat nulls.
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("macAddress")
        this.nullableStringAdapter.toJson(writer, value_.macAddress)
        writer.name("localAddress")
        this.nullableStringAdapter.toJson(writer, value_.localAddress)
        writer.name("gateway")
        this.nullableStringAdapter.toJson(writer, value_.gateway)
        writer.name("netmask")
        this.nullableStringAdapter.toJson(writer, value_.netmask)
        writer.name("dns")
        this.nullableListOfStringAdapter.toJson(writer, value_.dns)
        writer.name("wifiStrength")
        this.nullableIntAdapter.toJson(writer, value_.wifiStrength)
        writer.name("wifiSsid")
        this.nullableStringAdapter.toJson(writer, value_.wifiSsid)
        writer.endObject()
    }
}
