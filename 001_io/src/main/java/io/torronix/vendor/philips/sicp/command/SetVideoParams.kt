package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.VideoParamsReport
import io.torronix.vendor.philips.sicp.util.Validation

import okio.ByteString

/**
 * Set video parameters for the TV.
 *
 * @param brightness Brightness of the display [0..100]
 * @param color Color balance of the display [0..100]
 * @param contrast Contrast of the display [0..100]
 * @param sharpness Sharpness of the display [0..100]
 * @param tint Tint of the display [0..100]
 * @param black Black level of the display [0..100]
 * @param gamma Gamma level of the display [1..5]
 */
class SetVideoParams(
	private val brightness: Int,
	private val color: Int,
	private val contrast: Int,
	private val sharpness: Int,
	private val tint: Int,
	private val black: Int,
	private val gamma: Int,
) : Command() {
	/**
	 * These checks keep every value within one unsigned-looking byte, so toByte never wraps.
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

	/**
	 * The byte order after 0x32 is brightness, color, contrast, sharpness, tint, black, gamma.
	 * VideoParamsReport reads reply bytes 1..7 in this same order.
	 */
	override fun toByteString(): ByteString =
		ByteString.of(0x32, brightness.toByte(), color.toByte(), contrast.toByte(), sharpness.toByte(), tint.toByte(), black.toByte(), gamma.toByte())

	override fun toString() = "SetVideoParams(" +
		"brightness=$brightness, " +
		"color=$color, " +
		"contrast=$contrast, " +
		"sharpness=$sharpness, " +
		"tint=$tint, " +
		"black=$black, " +
		"gamma=$gamma" +
		")"

	/**
	 * A null argument keeps the report's value. Given overrides are still range-checked by the
	 * constructor, so an out-of-range override throws.
	 */
	companion object {

		/**
		 * Create a new command from existing report and override some of its values.
		 */
		fun from(
			report: VideoParamsReport,
			brightness: Int? = null,
			color: Int? = null,
			contrast: Int? = null,
			sharpness: Int? = null,
			tint: Int? = null,
			black: Int? = null,
			gamma: Int? = null,
		) = SetVideoParams(
			brightness = brightness ?: report.brightness,
			color = color ?: report.color,
			contrast = contrast ?: report.contrast,
			sharpness = sharpness ?: report.sharpness,
			tint = tint ?: report.tint,
			black = black ?: report.black,
			gamma = gamma ?: report.gamma,
		)
	}
}
