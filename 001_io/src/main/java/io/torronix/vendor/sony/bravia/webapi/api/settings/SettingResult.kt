/*
 * Holds one TV setting decoded from JSON and exposes its current value as an integer and its
 * allowed values as a stepped integer range.
 */
package io.torronix.vendor.sony.bravia.webapi.api.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.ranges.IntProgression

@Serializable
class SettingResult(
	val target: String,
	@SerialName("currentValue")
	private val currentValue: String,
	@SerialName("isAvailable")
	private val isAvailable: Boolean,
	private val candidate: List<@Serializable(with = CandidateSerializer::class) Candidate>
) {
	fun currentIntValue(): Int {
		return currentValue.toInt()
	}

	fun range(): IntProgression {
		// single throws unless exactly one candidate is a Range.
		val range = candidate.single { it is Candidate.Range } as Candidate.Range
		return IntProgression.fromClosedRange(range.min, range.max, range.step)
	}
}
