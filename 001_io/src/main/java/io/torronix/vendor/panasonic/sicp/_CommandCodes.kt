package io.torronix.vendor.panasonic.sicp

object _CommandCodes {

/**
 * Formats [value] as a [String] with its value padded by zeros prepended to match the given
 * [width].
 */
fun toPaddedString(value: Int, width: Int): String {
	// For example, toPaddedString(5, 3) gives "005"; wider values such as 1234 keep all their
	// digits.
	return String.format("%0${width}d", value)
}
}
