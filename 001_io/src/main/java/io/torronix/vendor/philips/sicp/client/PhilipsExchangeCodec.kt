/*
 * Frames request and response bodies for a byte-oriented protocol. Outgoing bytes get a leading
 * length byte and a trailing XOR checksum, and incoming bytes are cut to the length they announce
 * and checked against their checksum before the caller sees them. The request sink keeps the whole
 * frame in requestBuffer and records the second and third bytes as monitorId and groupId. Those
 * ids decide reportedContentLength and shape the synthetic reply returned on a read timeout, so
 * the request body must be written before either is used. The sink refuses writes once its
 * checksum is appended, so each instance frames one request.
 */
package io.torronix.vendor.philips.sicp.client

import io.torronix.sicp.connection.BaseExchangeCodec
import io.torronix.sicp.connection.Connection
import io.torronix.sicp.okio.InterceptingSink
import io.torronix.sicp.okio.InterceptingSource
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString
import okio.Sink
import okio.Source
import okio.buffer
import timber.log.Timber
import timber.log.Tree
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import kotlin.experimental.xor
import kotlin.math.min

/**
 * When treatReadTimeoutAsNav is true, a socket timeout while reading the first response byte
 * yields syntheticNavResponse as the body instead of an exception.
 */
internal class PhilipsExchangeCodec(
        connection: Connection,
        source: BufferedSource,
        sink: BufferedSink,
        private val treatReadTimeoutAsNav: Boolean
) : BaseExchangeCodec(connection) {

    internal val logger: Tree = Timber.tagged("PhilipsExchangeCodec")

    /**
     * -1 marks an id not yet seen; intercept fills both in from the request bytes, and
     * isRequestBroadcast and syntheticNavResponse throw until both are set.
     */
    private var monitorId = -1
    private var groupId = -1

    /**
     * Holds the framed request until flush or close; the checksum is written here directly,
     * bypassing intercept, so it is not folded into itself.
     */
    private val requestBuffer = Buffer()
    private val interceptingSink: InterceptingSink = object : InterceptingSink(
            requestBuffer
    ) {

        // Counts from the length byte that createRequestBodySink pushes through first, so counts 2
        // and 3 are the first two body bytes.
        private var bytesIntercepted = 0

        private var checksum: Byte = 0
        private var finished = false
        private var closed = false

        override fun intercept(data: ByteArray, start: Int, byteCount: Int) {
            val end = start + byteCount
            for (i in start until end) {
                // XOR over every intercepted byte, length byte included; e.g. 05 01 00 19 gives
                // 0x1D, which close appends.
                checksum = checksum xor data[i]
                // The second byte is the monitor ID, the third the group ID.
                when (++bytesIntercepted) {
                    2 -> setMonitorId(data[i].toInt())
                    3 -> setGroupId(data[i].toInt())
                }
            }
        }

        // Once the checksum is appended no further byte may follow it, so writes after finishing
        // or closing fail.
        override fun write(source: Buffer, byteCount: Long) {
            if (closed) throw IOException("closed")
            if (finished) throw ProtocolException("Request is already finished.")
            super.write(source, byteCount)
        }

        // Sends what is buffered so far without a checksum; only close completes the frame.
        override fun flush() {
            if (closed) return
            publishRequest()
        }

        // The closed flag makes a repeated close a no-op instead of a "Request is already
        // finished" error from finishRequest.
        override fun close() {
            if (closed) return
            closed = true
            finishRequest()
            publishRequest()
        }

        private fun finishRequest() {
            if (finished) throw ProtocolException("Request is already finished.")
            finished = true
            requestBuffer.writeByte(checksum.toInt())
            logger.v { "Wrote checksum 0x${String.format("%02X", checksum)} to buffer." }
        }

        // Drains requestBuffer completely into sink before flushing, so nothing is sent twice by a
        // later publish.
        private fun publishRequest() {
            Timber.v { "Publishing $requestBuffer..." }
            sink.write(requestBuffer, requestBuffer.size)
            sink.flush()
        }

    }

    protected fun setMonitorId(monitorId: Int) {
        this.monitorId = monitorId
    }

    protected fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }

    /**
     * The length byte is contentLength + 2, covering the body plus the length byte and the
     * checksum, so a 3-byte body gives 0x05; the total must fit in one byte.
     */
    override fun createRequestBodySink(contentLength: Long): Sink {
        val sink = interceptingSink
        require(contentLength >= 0) { "contentLength < 0" }
        // emit() pushes the length byte through intercept now, so it is counted first and included
        // in the checksum.
        sink.buffer().writeByte(contentLength.toInt() + 2).emit()
        logger.v { "Wrote content length ${contentLength + 2} to buffer." }
        return sink
    }

    /**
     * Broadcast means monitor id 0 or any non-zero group id.
     */
    protected fun isRequestBroadcast(): Boolean {
        if (monitorId == -1 || groupId == -1) throw ProtocolException("Request not finished yet.")
        return monitorId == 0 || groupId != 0
    }

    /**
     * Four bytes: the request's monitor and group ids, then 0x00 and 0x18.
     */
    protected fun syntheticNavResponse(): ByteString {
        if (monitorId == -1 || groupId == -1) throw ProtocolException("Request not finished yet.")
        return ByteString.of(
                monitorId.toByte(),
                groupId.toByte(),
                0,
                0x18
        )
    }

    override fun reportedContentLength(): Long {
        return when {
            isRequestBroadcast() -> 0
            else -> -1
        }
    }

    private val responseSource: Source = object : InterceptingSource(source) {

        // contentLength comes from the first response byte and counts that byte and the checksum;
        // bytesRead counts every byte taken from upstream, the length byte included.
        private var contentLength: Long = 0
        private var bytesRead: Long = 0

        private var started = false
        private var checksum: Byte = 0
        private var finished = false
        private var closed = false

        // Stages upstream bytes before they go to the caller; on the final read it also holds the
        // checksum byte.
        private val buffer = Buffer()

        override fun intercept(data: ByteArray, start: Int, byteCount: Int) {
            val end = start + byteCount
            for (i in start until end) {
                checksum = checksum xor data[i]
            }
        }

        override fun read(sink: Buffer, byteCount: Long): Long {
            if (closed) throw IOException("closed")
            if (finished) return -1
            // Only the first read consumes the length byte.
            if (!started) {
                started = true

                try {
                    logger.v { "Reading raw response content length..." }
                    val read = super.read(buffer, 1)
                    contentLength = buffer.readByte().toLong()
                    logger.v { "Raw response content length is $contentLength" }
                    bytesRead += read
                } catch (e: SocketTimeoutException) {
                    if (treatReadTimeoutAsNav) {
                        finished = true
                        logger.v { "Timed out. Will return synthetic NAV response..." }
                        val navResponse = syntheticNavResponse()
                        sink.write(navResponse)
                        return navResponse.size.toLong()
                    } else {
                        throw e
                    }
                }
            }

            // Stops one byte short of the checksum: with contentLength 6, bytesRead is 1 after the
            // length byte, goal is min(byteCount, 4), and 4 bytes bring bytesRead to 5 =
            // contentLength - 1, selecting the checksum branch.
            val goal = min(byteCount, contentLength - bytesRead - 1)
            logger.v { "Will read $goal bytes..." }
            val read = super.read(buffer, goal)
            logger.v { "Read $read bytes." }
            bytesRead += read

            return when (bytesRead) {
                contentLength - 1 -> {
                    // The last byte is the checksum of everything read before it.
                    val target = checksum
                    super.read(buffer, 1)
                    val actual = buffer[buffer.size - 1]

                    if (target != actual) {
                        throw ProtocolException("Checksum mismatch.")
                    }
                    finished = true

                    // Hands over all staged bytes except the trailing checksum, then clear()
                    // discards the checksum.
                    val withoutChecksum = buffer.read(sink, buffer.size - 1)
                    buffer.clear()
                    withoutChecksum
                }
                else -> buffer.read(sink, byteCount)
            }
        }

        // Repeated closes do nothing and are not passed upstream.
        override fun close() {
            if (closed) return
            closed = true
            super.close()
        }

    }

    override fun createResponseBodySource(): Source {
        return responseSource
    }

}
