/*
 * Range guards that return the value they checked, so callers can validate inline; check variants
 * throw IllegalStateException, requireRange throws IllegalArgumentException.
 */
package io.torronix.vendor.philips.sicp.util

object Validation {

fun checkMonitorId(monitorId: Int): Int = checkRange("monitorId", monitorId, 0, 255)

/**
 * Bounds are inclusive, so 254 passes and 255 fails.
 */
fun checkGroupId(groupId: Int): Int = checkRange("groupId", groupId, 0, 254)

fun checkRange(name: String, value: Int, minValue: Int, maxValue: Int): Int {
	check(value in minValue..maxValue) {
		"$name $value out of range $minValue..$maxValue"
	}
	return value
}

fun requireRange(name: String, value: Int, minValue: Int, maxValue: Int): Int {
	require(value in minValue..maxValue) {
		"$name $value out of range $minValue..$maxValue"
	}
	return value
}

fun checkCommandCode(expectedCode: Byte, receivedCode: Byte) {
	check(expectedCode == receivedCode) {
		"Command code mismatch. Expected = 0x${"%02X".format(receivedCode)} Actual = 0x${"%02X".format(expectedCode)}"
	}
}
}
