/*
 * Holds the speaker and audio line volumes decoded from a reply. The Factory checks the first byte
 * against 0x45 and takes bytes 1 and 2 as speaker and audio. The init block throws if either is
 * outside 0..100, and equality compares both volumes.
 */
package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.util.Validation

/**
 * Information about the current volume setting of the display.
 *
 * @param speaker Speaker volume [0..100]
 * @param audio Audio line volume [0..100]
 */
class VolumeReport(
	private val speaker: Int,
	val audio: Int,
) : Report() {
	init {
		Validation.requireRange("speaker", speaker, 0, 100)
		Validation.requireRange("audio", audio, 0, 100)
	}

	override fun toString(): String = "VolumeReport(speaker=$speaker, audio=$audio)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VolumeReport) return false
		if (speaker != other.speaker) return false
		return audio == other.audio
	}

	/**
	 * Speaker 10 with audio 20 hashes to 10 * 31 + 20 = 330.
	 */
	override fun hashCode(): Int = speaker * 31 + audio

	companion object Factory : Report.Factory<VolumeReport> {
		override fun from(reply: Reply): VolumeReport {
			Validation.checkCommandCode(reply[0], 0x45.toByte())
			return VolumeReport(
				speaker = reply[1].toInt(),
				audio = reply[2].toInt(),
			)
		}
	}
}
