/*
 * Reads and writes a SetPowerActionTimerInput as a JSON object with keys uid, powerType, weekdays
 * and time, handing each value to a Moshi adapter that is resolved once in the constructor.
 * fromJson gathers values into nullable locals while walking the object and builds the result only
 * after the object is closed, so key order in the input does not matter. toJson always writes the
 * four keys in one fixed order.
 */
package io.torronix.display.j2js.control.power

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.torronix.display.json.moshi.Weekday
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

/**
 * Moshi adapter converting [SetPowerActionTimerInput] to JSON and back.
 */
internal class SetPowerActionTimerInputJsonAdapter(moshi: Moshi) : JsonAdapter<SetPowerActionTimerInput>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 3 in fromJson.
     */
    private val options = JsonReader.Options.of("uid", "powerType", "weekdays", "time")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "powerType")

    /**
     * The Weekday qualifier makes Moshi look for an adapter registered for that annotation rather
     * than its default Set handling; if none is registered, building this adapter fails.
     */
    private val setOfDayOfWeekAtWeekdayAdapter = moshi.adapter<Set<DayOfWeek>>(Types.newParameterizedType(Set::class.java, DayOfWeek::class.java), setOf(Weekday()), "weekdays")

    private val localTimeAdapter = moshi.adapter<LocalTime>(LocalTime::class.java, emptySet(), "time")

    /**
     * 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SetPowerActionTimerInput").append(')')
    }

    override fun fromJson(reader: JsonReader): SetPowerActionTimerInput {
        reader.beginObject()
        var uid: String? = null
        var powerType: Int? = null
        var weekdays: Set<DayOfWeek>? = null
        var time: LocalTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the local, so the last value wins; an explicit JSON
                // null is rejected here, unlike an absent key, which is caught after the loop.
                0 -> uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> powerType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("powerType", "powerType", reader)
                2 -> weekdays = setOfDayOfWeekAtWeekdayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekdays", "weekdays", reader)
                3 -> time = localTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("time", "time", reader)
                -1 -> reader.skipName().also {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so only the first absent key is reported.
        return SetPowerActionTimerInput(uid = uid ?: throw Util.missingProperty("uid", "uid", reader), powerType =
                powerType ?: throw Util.missingProperty("powerType", "powerType", reader), weekdays = weekdays ?: throw
                        Util.missingProperty("weekdays", "weekdays", reader), time = time ?: throw
                        Util.missingProperty("time", "time", reader))
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SetPowerActionTimerInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("powerType")
        intAdapter.toJson(writer, value_.powerType)
        writer.name("weekdays")
        setOfDayOfWeekAtWeekdayAdapter.toJson(writer, value_.weekdays)
        writer.name("time")
        localTimeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
