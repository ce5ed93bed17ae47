/*
 * Reads and writes BrightnessSettings as a JSON object with four fixed keys. Times go through a
 * LocalTime adapter, and brightness values go through the Float adapter qualified by
 * RecentlyNonPercent; both adapters come from the given Moshi at construction. fromJson collects
 * the fields in any order into nullable locals and builds the object only after the whole JSON
 * object is read, so the BrightnessSettings range check runs last.
 */
package io.torronix.android.control.timer.brightness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

@OptIn(ExperimentalStdlibApi::class)
internal class BrightnessSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<BrightnessSettings>() {

	/**
	 * The key order here fixes the indexes 0 to 3 that selectName returns and that the when in
	 * fromJson relies on.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("timeFrom1", "brightness1", "timeFrom2", "brightness2")

	private val localTimeAdapter: JsonAdapter<LocalTime> =
		moshi.adapter(LocalTime::class.java, emptySet(), "timeFrom1")

	/**
	 * Because of the qualifier, Moshi looks up an adapter registered for RecentlyNonPercent floats
	 * instead of the plain Float adapter.
	 */
	private val floatAtRecentlyNonPercentAdapter: JsonAdapter<Float> =
		moshi.adapter(
			Float::class.java,
			setOf(RecentlyNonPercent()),
			"brightness1"
		)

	override fun toString(): String = "GeneratedJsonAdapter(BrightnessSettings)"

	override fun fromJson(reader: JsonReader): BrightnessSettings {
		var timeFrom1: LocalTime? = null
		var brightness1: Float? = null
		var timeFrom2: LocalTime? = null
		var brightness2: Float? = null

		@Suppress("DuplicatedCode")
		reader.beginObject()
		while (reader.hasNext()) {
			// Unknown keys are skipped together with their values. A repeated key overwrites the
			// earlier value.
			when (reader.selectName(this.options)) {
				// An explicit JSON null throws at once, while an absent key is reported only after
				// the object has ended.
				0 -> timeFrom1 = this.localTimeAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("timeFrom1", "timeFrom1", reader)

				1 -> brightness1 = this.floatAtRecentlyNonPercentAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("brightness1", "brightness1", reader)

				2 -> timeFrom2 = this.localTimeAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("timeFrom2", "timeFrom2", reader)

				3 -> brightness2 = this.floatAtRecentlyNonPercentAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("brightness2", "brightness2", reader)

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return BrightnessSettings(
			timeFrom1 = timeFrom1 ?: throw Util.missingProperty(
				"timeFrom1",
				"timeFrom1",
				reader
			),
			brightness1 = brightness1 ?: throw Util.missingProperty(
				"brightness1",
				"brightness1",
				reader
			),
			timeFrom2 = timeFrom2 ?: throw Util.missingProperty(
				"timeFrom2",
				"timeFrom2",
				reader
			),
			brightness2 = brightness2 ?: throw Util.missingProperty(
				"brightness2",
				"brightness2",
				reader
			)
		)
	}

	/**
	 * A null value throws instead of writing JSON null. Wrapping the adapter with nullSafe handles
	 * nullable values.
	 */
	override fun toJson(writer: JsonWriter, value_: BrightnessSettings?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("timeFrom1")
		this.localTimeAdapter.toJson(writer, value_.timeFrom1)
		writer.name("brightness1")
		this.floatAtRecentlyNonPercentAdapter.toJson(writer, value_.brightness1)
		writer.name("timeFrom2")
		this.localTimeAdapter.toJson(writer, value_.timeFrom2)
		writer.name("brightness2")
		this.floatAtRecentlyNonPercentAdapter.toJson(writer, value_.brightness2)
		writer.endObject()
	}
}
