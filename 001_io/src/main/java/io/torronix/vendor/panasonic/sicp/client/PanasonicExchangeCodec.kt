/*
 * Frames each request and response with protocol-specific prefix and suffix bytes.
 * createRequestBodySink writes the prefix at once and returns a sink whose close appends the
 * suffix and flushes; writes after close fail and flushes are ignored. The response source skips
 * the prefix on its first read, then reads only up to the suffix and reports end of stream after
 * that. Factory.forProtocol picks the framing: 0x02 then 0x03 0x0d for PDPCONTROL, "00" then 0x0d
 * for NTCONTROL.
 */
package io.torronix.vendor.panasonic.sicp.client

import io.torronix.sicp.connection.BaseExchangeCodec
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.connection.ExchangeCodec
import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source
import okio.buffer
import timber.log.Timber

internal class PanasonicExchangeCodec(
	connection: Connection,
	rawSource: BufferedSource,
	rawSink: BufferedSink,
	private val prefix: ByteString,
	private val suffix: ByteString
) : BaseExchangeCodec(connection) {

	internal val logger = Timber.tagged("PanasonicExchangeCodec")

	private val sink = object : ForwardingSink(rawSink) {

		private var closed = false

		private fun finishRequest() = rawSink.run {
			write(suffix)
			flush()
			logger.v("Written request suffix $suffix.")
		}

		override fun write(source: Buffer, byteCount: Long) {
			if (closed) throw IOException("closed")
			super.write(source, byteCount)
		}

		override fun flush() {
			if (closed) return
			super.flush()
		}

		override fun close() {
			if (closed) return
			closed = true
			finishRequest()
		}

	}

	private val source = object : ForwardingSource(rawSource) {

		// With an empty prefix there is nothing to skip, so reading counts as already started.
		private var started = prefix.size == 0

		private var finished = false

		private var closed = false

		override fun read(buffer: Buffer, byteCount: Long): Long {
			if (closed) throw IOException("closed")
			if (finished) return -1L

			if (!started) {
				// Remove the prefix from the response.
				started = true
				logger.v("Dropping response prefix of length ${prefix.size}.")
				// skip throws EOFException if the stream ends before the whole prefix arrives.
				rawSource.skip(prefix.size.toLong())
			}

			// indexOf keeps buffering from the stream until the suffix appears, returning -1 only
			// when the stream ends first.
			val index = rawSource.indexOf(suffix)
			logger.v("Index of suffix = $index")
			return if (index != -1L) {
				// Remove the suffix from the response.
				finished = true
				logger.v("Dropping response suffix of length ${suffix.size}.")
				// Returns just the bytes before the suffix and leaves the suffix unread; with
				// NTCONTROL and buffered "OK\r", index is 2 and "OK" is returned.
				super.read(buffer, index)
			} else {
				super.read(buffer, byteCount)
			}
		}

		override fun close() {
			if (closed) return
			closed = true
			super.close()
		}

	}

	override fun createRequestBodySink(contentLength: Long): Sink {
		// A fresh buffer is emitted so the prefix reaches the raw sink ahead of any body bytes.
		sink.buffer().write(prefix).emit()
		logger.v("Written request prefix $prefix.")
		return sink
	}

	override fun createResponseBodySource(): Source {
		return source
	}

	class Factory(private val prefix: ByteString, private val suffix: ByteString) {

		fun newCodec(
			connection: Connection,
			source: BufferedSource,
			sink: BufferedSink
		): ExchangeCodec {
			return PanasonicExchangeCodec(connection, source, sink, prefix, suffix)
		}

		companion object {

			fun forProtocol(protocol: Protocol) = when (protocol) {
				Protocol.PDPCONTROL -> Factory(
					prefix = ByteString.of(0x02),
					suffix = ByteString.of(0x03, 0x0d)
				)
				Protocol.NTCONTROL -> Factory(
					prefix = "00".encodeUtf8(),
					suffix = ByteString.of(0x0d)
				)
			}

		}

	}

}
