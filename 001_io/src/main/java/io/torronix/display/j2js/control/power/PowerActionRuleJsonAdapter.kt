/*
 * Converts PowerActionRule to and from a JSON object with the keys powerType, weekdays and time.
 * Moshi supplies one adapter for each value once, in the constructor. fromJson fills nullable
 * locals in whatever key order arrives and checks for missing keys only after the object ends.
 * toJson writes the three keys in a fixed order.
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

class PowerActionRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PowerActionRule>() {
    /**
     * selectName returns a matched name's index in this list, so the branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("powerType", "weekdays", "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "powerType")

    /**
     * Weekday is passed as a qualifier annotation, so Moshi must have an adapter registered for a
     * Set of DayOfWeek with that annotation.
     */
    private val setOfDayOfWeekAtWeekdayAdapter: JsonAdapter<Set<DayOfWeek>> = moshi.adapter<Set<@JvmSuppressWildcards DayOfWeek>>(Types.newParameterizedType(Set::class.java, DayOfWeek::class.java),
            setOf(Weekday()), "weekdays")

    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter<LocalTime>(LocalTime::class.java, emptySet(), "time")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PowerActionRule)"
    }

    override fun fromJson(reader: JsonReader): PowerActionRule {
        var powerType: Int? = null
        var weekdays: Set<DayOfWeek>? = null
        var time: LocalTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
            // while an absent key throws only after endObject.
            when (reader.selectName(options)) {
                0 -> powerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerType",
                        "powerType", reader)
                1 -> weekdays = setOfDayOfWeekAtWeekdayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekdays",
                        "weekdays", reader)
                2 -> time = localTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PowerActionRule(
                powerType = powerType ?: throw Util.missingProperty("powerType", "powerType", reader),
                weekdays = weekdays ?: throw Util.missingProperty("weekdays", "weekdays", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PowerActionRule?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("powerType")
        intAdapter.toJson(writer, value.powerType)
        writer.name("weekdays")
        setOfDayOfWeekAtWeekdayAdapter.toJson(writer, value.weekdays)
        writer.name("time")
        localTimeAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
