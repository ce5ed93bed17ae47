/*
 * Reads and writes BatteryInfoJs as a JSON object with four required fields. fromJson stores each
 * recognised name's value in a nullable local, skips any other name, and once the object is closed
 * throws if a field never appeared. An explicit JSON null for any field throws at once inside the
 * loop. toJson always writes the four fields in the same order and refuses a null value rather
 * than writing JSON null. One Int adapter serves both percentage and chargeType.
 */
package io.torronix.display.j2js.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryInfoJsJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryInfoJs>() {

    /**
     * Each name's position here is the index selectName returns, matched by the when branches in
     * fromJson, so reordering this list changes which local gets which value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("percentage", "chargeType", "isCharging", "lastChargingTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percentage")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCharging")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "lastChargingTime")

    /**
     * The capacity of 35 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "BatteryInfoJs" is 13 and ")" is 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BatteryInfoJs").append(')')
    }

    override fun fromJson(reader: JsonReader): BatteryInfoJs = run {
        var percentage: Int? = null
        var chargeType: Int? = null
        var isCharging: Boolean? = null
        var lastChargingTime: Long? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, so both the name and its
            // value must be skipped to reach the next entry.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    percentage = intAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull("percentage", "percentage", reader)
                    }
                }
                1 -> {
                    chargeType = intAdapter.fromJson(reader)
                    if (chargeType == null) {
                        throw Util.unexpectedNull("chargeType", "chargeType", reader)
                    }
                }
                2 -> {
                    isCharging = booleanAdapter.fromJson(reader)
                    if (isCharging == null) {
                        throw Util.unexpectedNull("isCharging", "isCharging", reader)
                    }
                }
                3 -> {
                    lastChargingTime = longAdapter.fromJson(reader)
                    if (lastChargingTime == null) {
                        throw Util.unexpectedNull("lastChargingTime", "lastChargingTime", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Only keys that were absent reach these checks, because explicit nulls already threw
        // inside the loop.
        if (percentage == null) {
            throw Util.missingProperty("percentage", "percentage", reader)
        }
        if (chargeType == null) {
            throw Util.missingProperty("chargeType", "chargeType", reader)
        }
        if (isCharging == null) {
            throw Util.missingProperty("isCharging", "isCharging", reader)
        }
        if (lastChargingTime == null) {
            throw Util.missingProperty("lastChargingTime", "lastChargingTime", reader)
        }

        // The checks above have ruled out null for every local, so these assertions cannot fail.
        BatteryInfoJs(
            percentage = percentage!!,
            chargeType = chargeType!!,
            isCharging = isCharging!!,
            lastChargingTime = lastChargingTime!!
        )
    }

    override fun toJson(writer: JsonWriter, js: BatteryInfoJs?) {
        // The adapter is not null-safe, so callers that need to write JSON null must wrap it with
        // nullSafe().
        if (js == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        intAdapter.toJson(writer, js.percentage)
        writer.name("chargeType")
        intAdapter.toJson(writer, js.chargeType)
        writer.name("isCharging")
        booleanAdapter.toJson(writer, js.isCharging)
        writer.name("lastChargingTime")
        longAdapter.toJson(writer, js.lastChargingTime)
        writer.endObject()
    }
}
