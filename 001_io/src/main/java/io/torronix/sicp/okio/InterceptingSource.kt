/*
 * Reads from the wrapped source into the caller's buffer, then hands just the newly appended bytes
 * to intercept before returning the count read.
 */
package io.torronix.sicp.okio

import okio.Buffer
import okio.ForwardingSource
import okio.Source

abstract class InterceptingSource(
	source: Source,
): ForwardingSource(source) {
	private val cursor: Buffer.UnsafeCursor = Buffer.UnsafeCursor()

	override fun read(sink: Buffer, byteCount: Long): Long {
		if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
		if (byteCount == 0L) return 0L

		val read = super.read(sink, byteCount)
		if (read == -1L) return read

		sink.readUnsafe(cursor)
		cursor.use { c ->
			var buffered = c.seek(sink.size - read)

			var toRead = read
			while (toRead > 0L && buffered > 0) {
				val toCopy: Int = minOf(buffered.toLong(), toRead).toInt()
				intercept(c.data!!, c.start, toCopy)

				toRead -= toCopy
				buffered = c.next()
			}
		}

		return read
	}

	protected abstract fun intercept(data: ByteArray, offset: Int, length: Int)
}
