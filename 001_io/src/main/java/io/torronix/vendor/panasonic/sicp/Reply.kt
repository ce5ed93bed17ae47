/*
 * Wraps raw reply bytes; a reply counts as failed when it begins with "ER".
 */
package io.torronix.vendor.panasonic.sicp

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

data class Reply(val data: ByteString) {

	val isSuccess: Boolean get() = !data.startsWith(ERROR_PREFIX)

	/**
	 * Returns this reply for chaining, or throws naming the failed command.
	 */
	fun throwIfFailure(name: String) = apply {
		if (!isSuccess) {
			throw RuntimeException("'$name' command failed. Reply: $data")
		}
	}

	companion object {

		@JvmField
		val ERROR_PREFIX = "ER".encodeUtf8()

	}

}
