/*
 * Frames one request and one response over a buffered byte stream. A request body is preceded by a
 * single length character ('0' plus the count) and followed by a carriage return, and the response
 * is read back with the same character-plus-CR framing. createRequestBodySink writes the length
 * character and returns the shared sink, whose close appends the CR and flushes.
 * createResponseBodySource returns the shared source, which reads the length character on its
 * first read and stops at the end of the frame.
 */
package io.torronix.vendor.benq.sicp.client

import io.torronix.sicp.connection.BaseExchangeCodec
import io.torronix.sicp.connection.Connection

import java.io.IOException

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source
import okio.buffer

import timber.log.Timber

class BenqExchangeCodec(
	connection: Connection,
	private val bufferedSource: BufferedSource,
	private val bufferedSink: BufferedSink
) : BaseExchangeCodec(connection) {

    internal val logger = Timber.tagged("BenqExchangeCodec")

    /**
     * createRequestBodySink returns this same object on every call and closed is never reset, so
     * any write after its first close throws.
     */
    private val sink = object : ForwardingSink(bufferedSink) {
        private var closed = false

        override fun write(source: Buffer, byteCount: Long) {
            if (closed) throw IOException("closed")
            super.write(source, byteCount)
        }

        private fun finishRequest() {
            bufferedSink.writeByte('\r'.code)
            bufferedSink.flush()
            logger.v { "Wrote carriage return." }
        }

        override fun flush() {
            if (closed) return // Don't throw after close.
            super.flush()
        }

        override fun close() {
            if (closed) return
            closed = true
            finishRequest()
        }
    }

    override fun createRequestBodySink(contentLength: Long): Sink {
        val requestSink = sink
        require(contentLength >= 0L) { "contentLength < 0" }
        // The sent length counts the length character itself: a 3-byte body writes '0' + 4, the
        // character '4'. emit hands the byte to the wrapped sink without flushing it.
        requestSink.buffer()
                .writeByte('0'.code + (contentLength.toInt() + 1))
                .emit()
        logger.v { "Wrote content length ${contentLength + 1} (excluding CR)." }
        return requestSink
    }

    private val source = object : ForwardingSource(bufferedSource) {
        private val finished: Boolean
            get() = contentLength != 0L && bytesRead == contentLength
        private var contentLength = 0L
        private var bytesRead = 0L
        private var closed = false
        private var started = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            if (closed) {
                throw IOException("closed")
            } else if (finished) {
                return -1
            }
            if (!started) {
                started = true
                logger.v { "Reading raw response content length..." }
                // Replies use the same framing: a length character '4' gives contentLength 4, with
                // bytesRead already at 1 for that character, so three body bytes follow before the
                // CR is skipped.
                contentLength = bufferedSource.readByte() - '0'.code.toLong()
                ++bytesRead
                logger.v { "Raw response content length is $contentLength" }
            }
            // A single read never asks for more than what remains of the frame, whose length
            // counts the length byte; the CR after the body is skipped once the frame is read.
            val bytesToRead = Math.min(byteCount, contentLength - this.bytesRead /*remaining*/)
            logger.v { "Will read $bytesToRead bytes..." }
            val bytesRead = super.read(sink, bytesToRead)
            logger.v { "Read $bytesRead bytes." }
            this.bytesRead += bytesRead
            if (finished) bufferedSource.skip(1) // Skip last character which is CR.
            return bytesRead
        }

        override fun close() {
            if (closed) {
                return
            }
            closed = true
            super.close()
        }
    }

    override fun createResponseBodySource(): Source {
        return source
    }
}
