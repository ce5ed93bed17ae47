/*
 * Converts OpenLinkInput objects to and from JSON objects with Moshi, passing each property's
 * value to an adapter resolved once from the Moshi instance when this adapter is built. fromJson
 * matches keys through a fixed options table. The table index chooses both the branch that reads
 * the value and the bit it clears in a presence mask. The result is then built with the primary
 * constructor, or, when some optional keys were absent, with the Kotlin defaults constructor found
 * by reflection and cached. toJson writes all eleven properties under the same key names.
 */
package io.torronix.display.j2js.browser

import android.graphics.Rect
import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import sos.content.browser.Theme

/**
 * uri, acl and aclType must be present in the JSON and non-null; the other eight keys may be
 * absent and then take OpenLinkInput's own defaults.
 */
class OpenLinkInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenLinkInput>() {

    /**
     * Holds the reflective defaults constructor once fromJson first needs it; volatile so that a
     * lookup stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<OpenLinkInput>? = null

    /**
     * The position of each name is the index selectName returns, so reordering entries would shift
     * both the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uri",
        "idleTimeout",
        "readOnlyAddressBar",
        "acl",
        "aclType",
        "aclMode",
        "coordinates",
        "theme",
        "headlessMode",
        "clearData",
        "canUserClose",
    )

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(
        Uri::class.java,
        emptySet(),
        "uri"
    )
    /**
     * Shared by idleTimeout and aclType, for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "idleTimeout"
    )
    /**
     * Shared by all four Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "readOnlyAddressBar"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "acl"
    )
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "aclMode")
    /**
     * Unlike the other properties, a JSON null for coordinates or theme is accepted and stored,
     * and it still clears the property's mask bit.
     */
    private val nullableRectAdapter: JsonAdapter<Rect?> = moshi.adapter(
        Rect::class.java,
        emptySet(),
        "coordinates"
    )
    private val nullableThemeAdapter: JsonAdapter<Theme?> = moshi.adapter(
        Theme::class.java,
        emptySet(),
        "theme"
    )

    override fun toString(): String {
        // Capacity 35 is exactly the length of GeneratedJsonAdapter(OpenLinkInput): 21 + 13 + 1
        // characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("OpenLinkInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OpenLinkInput {
        var uri: Uri? = null
        // These starting values are placeholders; when a property's mask bit stays set, the
        // defaults constructor ignores the value passed for it.
        var idleTimeout = 0
        var readOnlyAddressBar: Boolean = false
        var acl: List<String>? = null
        var aclType: Int? = null
        var aclMode: String? = null
        var coordinates: Rect? = null
        var theme: Theme? = null
        var headlessMode: Boolean = false
        var clearData: Boolean = false
        var canUserClose: Boolean = false
        // A cleared bit marks a parameter that was read; set bits take the constructor default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // uri clears no mask bit because it has no default. An explicit JSON null fails
                // here with unexpectedNull, while an absent key is caught after the loop with
                // missingProperty; acl and aclType follow the same pattern.
                0 -> {
                    uri = uriAdapter.fromJson(reader)

                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "uri", reader)
                    }
                }
                1 -> {
                    idleTimeout = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idleTimeout", "idleTimeout", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    readOnlyAddressBar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readOnlyAddressBar", "readOnlyAddressBar", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    acl = listOfStringAdapter.fromJson(reader)

                    if (acl == null) {
                        throw Util.unexpectedNull("acl", "acl", reader)
                    }
                }
                4 -> {
                    aclType = intAdapter.fromJson(reader)

                    if (aclType == null) {
                        throw Util.unexpectedNull("aclType", "aclType", reader)
                    }
                }
                5 -> {
                    aclMode = stringAdapter.fromJson(reader)

                    if (aclMode == null) {
                        throw Util.unexpectedNull("aclMode", "aclMode", reader)
                    }
                    // The bit is cleared only after the null check, so whenever the mask matches,
                    // aclMode holds a String and the cast in the primary call cannot fail.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    coordinates = nullableRectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    theme = nullableThemeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    headlessMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headlessMode", "headlessMode", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    clearData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearData", "clearData", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    canUserClose = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUserClose", "canUserClose", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed and ignored rather than rejected, so extra fields
                    // in the input do not cause an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional parameters were read, so the primary constructor can be used.
        if (mask0 == -2023) {
            // The required values are checked only after the object ends, so a missing one is
            // reported by its name even when every optional key matched.
            if (uri == null) {
                throw Util.missingProperty("uri", "uri", reader)
            }
            if (acl == null) {
                throw Util.missingProperty("acl", "acl", reader)
            }
            if (aclType == null) {
                throw Util.missingProperty("aclType", "aclType", reader)
            }
            return OpenLinkInput(
                uri = uri,
                idleTimeout = idleTimeout,
                readOnlyAddressBar = readOnlyAddressBar,
                acl = acl,
                aclType = aclType,
                aclMode = aclMode as String,
                coordinates = coordinates,
                theme = theme,
                headlessMode = headlessMode,
                clearData = clearData,
                canUserClose = canUserClose,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the unread parameters.
        val localConstructor: Constructor<OpenLinkInput> = this.constructorRef
            ?: OpenLinkInput::class.java.getDeclaredConstructor(
                Uri::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Rect::class.java,
                Theme::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing Int is the mask, whose set bits tell the constructor which parameters to
        // replace with their defaults, and the final null fills the marker parameter. Example: if
        // only uri, acl and aclType were present, mask0 stays -1 and every optional parameter gets
        // its default.
        return localConstructor.newInstance(
            uri ?: throw Util.missingProperty("uri", "uri", reader),
            idleTimeout,
            readOnlyAddressBar,
            acl ?: throw Util.missingProperty("acl", "acl", reader),
            aclType ?: throw Util.missingProperty("aclType", "aclType", reader),
            aclMode,
            coordinates,
            theme,
            headlessMode,
            clearData,
            canUserClose,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, input: OpenLinkInput?) {
        // Null input throws instead of writing JSON null, so callers with nullable values must
        // wrap this adapter with nullSafe.
        if (input == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, each through the same adapter
        // that fromJson uses for that key.
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, input.uri)
        writer.name("idleTimeout")
        intAdapter.toJson(writer, input.idleTimeout)
        writer.name("readOnlyAddressBar")
        booleanAdapter.toJson(writer, input.readOnlyAddressBar)
        writer.name("acl")
        listOfStringAdapter.toJson(writer, input.acl)
        writer.name("aclType")
        intAdapter.toJson(writer, input.aclType)
        writer.name("aclMode")
        stringAdapter.toJson(writer, input.aclMode)
        writer.name("coordinates")
        nullableRectAdapter.toJson(writer, input.coordinates)
        writer.name("theme")
        nullableThemeAdapter.toJson(writer, input.theme)
        writer.name("headlessMode")
        booleanAdapter.toJson(writer, input.headlessMode)
        writer.name("clearData")
        booleanAdapter.toJson(writer, input.clearData)
        writer.name("canUserClose")
        booleanAdapter.toJson(writer, input.canUserClose)
        writer.endObject()
    }
}
