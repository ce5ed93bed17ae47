/*
 * Converts StorageUnit values to and from a JSON object with the keys type, capacity, freeSpace,
 * usableSpace and removable, using Moshi. Reading matches each key against options and decodes its
 * value with a string, long or boolean adapter taken once from the Moshi instance at construction.
 * fromJson needs all five keys with non-null values, while toJson writes them in a fixed order.
 */
package io.torronix.android.feature.filesystem2.dataaccess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StorageUnitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorageUnit>() {

    /**
     * Key order matters: selectName returns the position of the matched key in this list, so 0 is
     * type and 4 is removable, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "capacity",
            "freeSpace",
            "usableSpace",
            "removable",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "type",
        )

    /**
     * One Long adapter serves capacity, freeSpace and usableSpace, though it is requested under
     * the name capacity.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet<Annotation>(),
            "capacity",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet<Annotation>(),
            "removable",
        )

    /**
     * Returns a fixed label naming the adapted type; it does not depend on any value.
     */
    override fun toString(): String =
        buildString(capacity = 33) {
            append("GeneratedJsonAdapter(").append("StorageUnit").append(')')
        }

    override fun fromJson(reader: JsonReader): StorageUnit {
        reader.beginObject()

        // Each property starts as null so that a key absent from the input can be told apart from
        // one that was read.
        var type: String? = null
        var capacity: Long? = null
        var freeSpace: Long? = null
        var usableSpace: Long? = null
        var removable: Boolean? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key fails here with unexpectedNull instead of being
                // treated as absent.
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                1 ->
                    capacity =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "capacity",
                                "capacity",
                                reader,
                            )

                2 ->
                    freeSpace =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "freeSpace",
                                "freeSpace",
                                reader,
                            )

                3 ->
                    usableSpace =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "usableSpace",
                                "usableSpace",
                                reader,
                            )

                4 ->
                    removable =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "removable",
                                "removable",
                                reader,
                            )

                -1 -> {
                    // selectName returned -1, so the name was not consumed; skipping both the name
                    // and its value ignores unknown keys, e.g. an extra "label": 1 does not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A value still null here means its key never appeared, and missingProperty reports it;
        // e.g. input without removable throws for removable even if the other four keys parsed.
        return StorageUnit(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            capacity = capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
            freeSpace = freeSpace ?: throw Util.missingProperty("freeSpace", "freeSpace", reader),
            usableSpace = usableSpace ?: throw Util.missingProperty("usableSpace", "usableSpace", reader),
            removable = removable ?: throw Util.missingProperty("removable", "removable", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StorageUnit?,
    ) {
        // A null value is rejected instead of being written as JSON null, so a nullable value
        // needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as options, e.g.
        // {"type":…,"capacity":…,"freeSpace":…,"usableSpace":…,"removable":…}.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("capacity")
        longAdapter.toJson(writer, value.capacity)
        writer.name("freeSpace")
        longAdapter.toJson(writer, value.freeSpace)
        writer.name("usableSpace")
        longAdapter.toJson(writer, value.usableSpace)
        writer.name("removable")
        booleanAdapter.toJson(writer, value.removable)
        writer.endObject()
    }
}
