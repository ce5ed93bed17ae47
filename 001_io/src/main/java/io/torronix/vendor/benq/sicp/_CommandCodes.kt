/*
 * Builds command payloads: two code bytes followed by a number as zero-padded ASCII decimal.
 */
@file:JvmName("_CommandCodes")

package io.torronix.vendor.benq.sicp

import kotlin.text.Charsets

import okio.ByteString

fun ByteString.Companion.ofCommand(commandCode1: Byte, commandCode2: Byte, data: Int): ByteString {
	// toString(3) is the width helper below, so 7 becomes "007".
	val arr = byteArrayOf(commandCode1, commandCode2) + data.toString(3).toByteArray(Charsets.US_ASCII)
	return ByteString.of(*arr)
}

private fun Int.toString(size: Int): String {
	return String.format("%0${size}d", this)
}
