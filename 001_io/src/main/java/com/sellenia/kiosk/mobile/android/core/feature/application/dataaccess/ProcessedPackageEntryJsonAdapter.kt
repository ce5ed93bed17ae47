package com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProcessedPackageEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessedPackageEntry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action", "commandId", "packageName", "lastUpdateTime")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "action")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "packageName")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "lastUpdateTime")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProcessedPackageEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessedPackageEntry {
        var action: String? = null
        var commandId: String? = null
        var packageName: String? = null
        var lastUpdateTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> commandId = nullableStringAdapter.fromJson(reader)
                2 -> packageName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'packageName' was null at ${reader.path}")
                3 -> lastUpdateTime = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastUpdateTime' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcessedPackageEntry(
            action = action,
            commandId = commandId,
            packageName = packageName ?: throw JsonDataException("Required value 'packageName' missing at ${reader.path}"),
            lastUpdateTime = lastUpdateTime ?: throw JsonDataException("Required value 'lastUpdateTime' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProcessedPackageEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("commandId")
        nullableStringAdapter.toJson(writer, value.commandId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("lastUpdateTime")
        longAdapter.toJson(writer, value.lastUpdateTime)
        writer.endObject()
    }
}
