/*
 * Parses and holds a monitor's reply: the leading monitor ID and the remaining payload bytes.
 */
package io.torronix.vendor.benq.sicp

import kotlin.text.Charsets

import okio.BufferedSource
import okio.ByteString

class Reply(
	private val monitorId: Int,
	val data: ByteString
) {

	companion object Factory {

		fun fromRaw(source: BufferedSource): Reply {
			// The first two bytes are parsed as an ASCII decimal ID, e.g. "01" gives 1, and
			// everything left in the source becomes data; non-digit ID bytes make parseInt throw
			// NumberFormatException.
			return Reply(Integer.parseInt(source.readByteString(2).string(Charsets.US_ASCII)), source.readByteString())
		}

	}

	// A reply starting with '+' or 'r' is successful.
	val isSuccess = data[0] == 0x2b.toByte() || data[0] == 0x72.toByte()

	/**
	 * Returns this so the check can be chained onto execute's result.
	 */
	fun throwIfFailure(name: String): Reply {
		if (!isSuccess) {
			throw RuntimeException("'$name' command failed. Reply: $data")
		}
		return this
	}

	operator fun get(index: Int): Byte {
		return data[index]
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Reply) return false

		if (monitorId != other.monitorId) return false
		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		var result = monitorId
		result = 31 * result + data.hashCode()
		return result
	}

	override fun toString(): String {
		return "Reply(monitorId=$monitorId, data=$data)"
	}

}
