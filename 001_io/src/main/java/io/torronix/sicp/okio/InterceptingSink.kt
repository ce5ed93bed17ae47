/*
 * Shows subclasses every byte about to be written, in order and one segment slice at a time,
 * before forwarding the write to the delegate sink.
 */
package io.torronix.sicp.okio

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

abstract class InterceptingSink(
	delegate: Sink,
): ForwardingSink(delegate) {
	private val cursor: Buffer.UnsafeCursor = Buffer.UnsafeCursor()

	override fun write(source: Buffer, byteCount: Long) {
		if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
		if (source.size < byteCount) {
			throw IllegalArgumentException("size=${source.size} byteCount=$byteCount")
		}
		if (byteCount == 0L) return

		source.readUnsafe(cursor)
		cursor.use { c ->
			var buffered = c.seek(0)

			var toWrite = byteCount
			while (toWrite > 0L && buffered > 0) {
				// The last segment may hold more than the bytes still to write, so only the needed
				// prefix is passed on.
				val toCopy: Int = minOf(buffered.toLong(), toWrite).toInt()
				intercept(c.data!!, c.start, toCopy)

				toWrite -= toCopy
				buffered = c.next()
			}
		}

		super.write(source, byteCount)
	}

	protected abstract fun intercept(data: ByteArray, offset: Int, length: Int)
}
