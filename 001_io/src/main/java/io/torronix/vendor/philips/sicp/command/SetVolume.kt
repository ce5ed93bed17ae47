package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation

import okio.ByteString

/**
 * Set volume of the TV.
 *
 * @param speaker Speaker volume [0..100]
 * @param audio Audio line volume [0..100]
 */
class SetVolume(
	private val speaker: Int,
	private val audio: Int,
) : Command() {
	/**
	 * A single volume is applied to both the speaker and the audio line.
	 */
	constructor(volume: Int) : this(volume, volume)

	init {
		Validation.requireRange("speaker", speaker, 0, 100)
		Validation.requireRange("audio", audio, 0, 100)
	}

	/**
	 * Both values are checked to 0..100, so each fits in one byte.
	 */
	override fun toByteString(): ByteString = ByteString.of(0x44, speaker.toByte(), audio.toByte())

	override fun toString(): String = "SetVolume(speaker=$speaker, audio=$audio)"
}
