package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class TimerEventJsonAdapter(moshi: Moshi) : JsonAdapter<TimerEvent>() {

	private val options: JsonReader.Options = JsonReader.Options.of("timer", "kind", "timestamp")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timer")

	private val kindAdapter: JsonAdapter<TimerEvent.Kind> = moshi.adapter(TimerEvent.Kind::class.java, emptySet(), "kind")

	private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "timestamp")

	override fun toString(): String = "GeneratedJsonAdapter(TimerEvent)"

	override fun fromJson(reader: JsonReader): TimerEvent {
		var timer: String? = null
		var kind: TimerEvent.Kind? = null
		var timestamp: Instant? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> timer = nullableStringAdapter.fromJson(reader)
				1 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
				2 -> timestamp = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return TimerEvent(
			timer = timer,
			kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
			timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: TimerEvent?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("timer")
		nullableStringAdapter.toJson(writer, value_.timer)
		writer.name("kind")
		kindAdapter.toJson(writer, value_.kind)
		writer.name("timestamp")
		instantAdapter.toJson(writer, value_.timestamp)
		writer.endObject()
	}
}
