package io.torronix.display.j2js.control.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

class TimerSettingsJsJsonAdapter(moshi: Moshi) : JsonAdapter<TimerSettingsJs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timerType", "timeOn", "timeOff", "weekdays", "volume")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timerType")

    private val nullableLocalTimeAdapter: JsonAdapter<LocalTime?> = moshi.adapter(LocalTime::class.java, emptySet(), "timeOn")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "weekdays")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "volume")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TimerSettingsJs").append(')')
    }

    override fun fromJson(reader: JsonReader): TimerSettingsJs {
        var timerType: String? = null
        var timeOn: LocalTime? = null
        var timeOff: LocalTime? = null
        var weekdays: List<String>? = null
        var volume: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerType", "timerType", reader)
                1 -> timeOn = nullableLocalTimeAdapter.fromJson(reader)
                2 -> timeOff = nullableLocalTimeAdapter.fromJson(reader)
                3 -> weekdays = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekdays", "weekdays", reader)
                4 -> volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimerSettingsJs(
            timerType = timerType ?: throw Util.missingProperty("timerType", "timerType", reader),
            timeOn = timeOn,
            timeOff = timeOff,
            weekdays = weekdays ?: throw Util.missingProperty("weekdays", "weekdays", reader),
            volume = volume ?: throw Util.missingProperty("volume", "volume", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimerSettingsJs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timerType")
        stringAdapter.toJson(writer, value_.timerType)
        writer.name("timeOn")
        nullableLocalTimeAdapter.toJson(writer, value_.timeOn)
        writer.name("timeOff")
        nullableLocalTimeAdapter.toJson(writer, value_.timeOff)
        writer.name("weekdays")
        listOfStringAdapter.toJson(writer, value_.weekdays)
        writer.name("volume")
        intAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }
}
