/*
 * Holds the range and reply-shape checks that the report factories use; failures throw
 * IllegalStateException, except in requireRange, which throws IllegalArgumentException.
 */
package io.torronix.vendor.benq.sicp.util

import io.torronix.vendor.benq.sicp.Reply

object Validation {

fun checkMonitorId(monitorId: Int) = checkRange("monitorId", monitorId, 1, 99)

fun checkRange(
    name: String,
    value: Int,
    start: Int,
    endInclusive: Int,
): Int {
    // Returns the value so that a caller can check and assign in one expression.
    check(start <= value && value <= endInclusive) { "$name $value out of range $start..$endInclusive" }
    return value
}

fun requireRange(
    name: String,
    value: Int,
    start: Int,
    endInclusive: Int,
): Int {
    require(start <= value && value <= endInclusive) { "$name $value out of range $start..$endInclusive" }
    return value
}

fun checkCommandCode(
    actual: Byte,
    expected: Byte,
) {
    checkMatch("Command code", actual, expected)
}

fun checkCommandType(
    actual: Byte,
    expected: Byte,
) {
    checkMatch("Command type", actual, expected)
}

fun checkReplySize(reply: Reply, requiredMinimumSize: Int) {
    // The data must have exactly this many bytes plus the two header bytes, so 3 requires a size
    // of 5.
    check(reply.data.size == requiredMinimumSize + 2) { "Invalid reply: $reply" }
}

fun checkReply(reply: Reply, commandCode: Byte, commandType: Byte, requiredMinimumSize: Int) {
    checkCommandCode(reply[0], commandCode)
    checkCommandType(reply[1], commandType)
    checkReplySize(reply, requiredMinimumSize)
}

private fun checkMatch(what: String, actual: Byte, expected: Byte) {
    // The formatter prints a negative Byte as unsigned hex, so 0xD9 reads as D9, not as a signed
    // value.
    check(actual == expected) {
        "$what mismatch. Expected = 0x${"%02X".format(expected)} Actual = 0x${"%02X".format(actual)}"
    }
}
}
