/*
 * Argument and reply checks: requireRange throws IllegalArgumentException for an int outside
 * min..max, and checkAndParseReplyData removes the expected subcommand prefix from a UTF-8 reply,
 * throwing IllegalStateException if the prefix differs.
 */
package io.torronix.vendor.panasonic.sicp.util

import okio.ByteString

object Validation {

internal fun requireRange(name: String, value: Int, min: Int, max: Int): Int = value.apply {
    require(value in min..max) { "$name $value out of range $min..$max" }
}

internal fun checkAndParseReplyData(reply: ByteString, command: String): String {
    // The key is everything after the first colon, so command "X:ab" with reply "abOK" returns
    // "OK", while a command without a colon returns the reply text unchanged.
    val subcommandKey = if (':' in command) command.substringAfter(':') else ""
    val subcommandKeySize = subcommandKey.length
    var text = reply.utf8()

    if (subcommandKeySize > 0) {
        text.take(subcommandKeySize).checkMatch("Subcommand", subcommandKey)
        text = text.drop(subcommandKeySize)
    }

    return text
}

private fun String.checkMatch(what: String, expected: String) = check(this == expected) {
    "$what mismatch. Expected = $expected Actual = $this"
}
}
