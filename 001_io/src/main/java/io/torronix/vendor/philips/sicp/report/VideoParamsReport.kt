package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.util.Validation

/**
 * Information about the current video parameters of the display.
 *
 * @param brightness Current brightness of the display [0..100]
 * @param color Current color balance of the display [0..100]
 * @param contrast Current contrast of the display [0..100]
 * @param sharpness Current sharpness of the display [0..100]
 * @param tint Current tint of the display [0..100]
 * @param black Current black level of the display [0..100]
 * @param gamma Current gamma level of the display [1..5]
 */
class VideoParamsReport(
	val brightness: Int,
	val color: Int,
	val contrast: Int,
	val sharpness: Int,
	val tint: Int,
	val black: Int,
	val gamma: Int,
) : Report() {

	/**
	 * Reply bytes are signed, so a raw value above 127 arrives negative and is rejected here.
	 */
	init {
		Validation.requireRange("brightness", brightness, 0, 100)
		Validation.requireRange("color", color, 0, 100)
		Validation.requireRange("contrast", contrast, 0, 100)
		Validation.requireRange("sharpness", sharpness, 0, 100)
		Validation.requireRange("tint", tint, 0, 100)
		Validation.requireRange("black", black, 0, 100)
		Validation.requireRange("gamma", gamma, 1, 5)
	}

	override fun toString() = "VideoParamsReport(" +
		"brightness=$brightness, " +
		"color=$color, " +
		"contrast=$contrast, " +
		"sharpness=$sharpness, " +
		"tint=$tint, " +
		"black=$black, " +
		"gamma=$gamma" +
		")"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VideoParamsReport) return false
		if (brightness != other.brightness) return false
		if (color != other.color) return false
		if (contrast != other.contrast) return false
		if (sharpness != other.sharpness) return false
		if (tint != other.tint) return false
		if (black != other.black) return false
		return gamma == other.gamma
	}

	/**
	 * All seven fields compared by equals feed this hash.
	 */
	override fun hashCode(): Int =
		(((((brightness * 31 + color) * 31 + contrast) * 31 + sharpness) * 31 + tint) * 31 + black) * 31 + gamma

	companion object Factory : Report.Factory<VideoParamsReport> {
		override fun from(reply: Reply): VideoParamsReport {
			// Fields are read from reply bytes 1..7 in the same order SetVideoParams writes them.
			// This order lets SetVideoParams.from copy a report field by field.
			Validation.checkCommandCode(reply[0], 0x33.toByte())
			return VideoParamsReport(
				brightness = reply[1].toInt(),
				color = reply[2].toInt(),
				contrast = reply[3].toInt(),
				sharpness = reply[4].toInt(),
				tint = reply[5].toInt(),
				black = reply[6].toInt(),
				gamma = reply[7].toInt(),
			)
		}
	}
}
