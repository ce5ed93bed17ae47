@file:JvmName("_CommandCodes")

package io.torronix.vendor.panasonic.sicp

/**
 * Formats the receiver [Int] as a [String] with its value padded by zeros prepended to match the given
 * [width].
 */
fun Int.toPaddedString(width: Int): String {
	// For example, 5.toPaddedString(3) gives "005"; wider values such as 1234 keep all their
	// digits.
	return String.format("%0${width}d", this)
}
