/*
 * Runs one request and response over a codec. process writes the request body through a
 * length-checking RequestBodySink, then wraps the codec's response source in a length-checking
 * ResponseBodySource. Each wrapper reports its side's completion at most once through
 * bodyComplete, which hands it to Transmitter.exchangeMessageDone. A request without a body
 * reports request completion at once. The transmitter clears the exchange and releases the
 * connection only after both sides have reported, so the response body must be read to its end or
 * closed.
 */
package io.torronix.sicp.connection

import io.torronix.sicp.Request
import io.torronix.sicp.Response
import io.torronix.sicp.ResponseBody

import java.io.IOException
import java.net.ProtocolException

import okio.Buffer
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source
import okio.buffer

import timber.log.Timber
import timber.log.Tree

/**
 * Transmits a single request and response pair. This layers connection management
 * on [ExchangeCodec], which handles the actual I/O.
 */
internal class Exchange(private val transmitter: Transmitter, private val codec: ExchangeCodec) : Cancelable {

    private val logger: Tree = Timber.tagged("Exchange")

    /**
     * Writes the body of [request], if any, and returns a [Response] whose body reads
     * from the codec's response source.
     */
    @Throws(IOException::class)
    fun process(request: Request): Response {
        // With a body, the sink wrapper reports request completion when it is closed; without one,
        // noRequestBody reports it directly, so the transmitter sees request-done either way.
        request.body?.let {
            val bufferedRequestBody = createRequestBodySink(it.contentLength()).buffer()
            it.writeTo(bufferedRequestBody)
            // Closing flushes the buffered bytes and runs the length check. For example, a 10-byte
            // content length with 8 bytes written throws ProtocolException here.
            bufferedRequestBody.close()
        } ?: noRequestBody()

        codec.finishRequest()

        val source = codec.createResponseBodySource()
        val reportedContentLength = codec.reportedContentLength()
        // Priority 2 is verbose.
        if (logger.isLoggable(2, null)) {
            logger.rawLog(2, null, null, "Reported response content length is $reportedContentLength.")
        }
        // The reported length, possibly -1, is both the limit that ResponseBodySource checks and
        // the length given to the response body.
        val responseBody = ResponseBodySource(source, reportedContentLength).buffer()

        return Response.Builder()
            .request(request)
            .body(ResponseBody.create(reportedContentLength, responseBody))
            .build()
    }

    @Throws(IOException::class)
    private fun createRequestBodySink(contentLength: Long): Sink {
        return RequestBodySink(codec.createRequestBodySink(contentLength), contentLength)
    }

    /** A request body sink that checks the written length and reports completion. */
    inner class RequestBodySink(
            delegate: Sink,
            private val contentLength: Long
    ) : ForwardingSink(delegate) {

        private var closed: Boolean = false
        private var completed: Boolean = false
        private var bytesReceived: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            if (closed) throw IllegalStateException("closed")
            // A length of -1 means unknown and disables the check. Otherwise a write that would
            // pass the limit fails before reaching the delegate: with 6 bytes written, writing 5
            // more against a limit of 10 gives 11 and throws.
            if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
                throw ProtocolException("expected ${contentLength} bytes but received ${bytesReceived + byteCount}")
            }

            try {
                super.write(source, byteCount)
                this.bytesReceived += byteCount
            } catch (e: IOException) {
                // The transmitter returns e itself, or an InterruptedIOException wrapping it when
                // the timeout elapsed, so the result is non-null for a non-null e.
                throw complete(e)!!
            }

        }

        @Throws(IOException::class)
        override fun flush() {
            try {
                super.flush()
            } catch (e: IOException) {
                throw complete(e)!!
            }

        }

        @Throws(IOException::class)
        override fun close() {
            if (closed) return
            // The sink is marked closed before the length check, so a later close returns
            // immediately even if this one threw.
            closed = true
            if (contentLength != -1L && bytesReceived != contentLength) {
                throw ProtocolException("unexpected end of stream")
            }
            try {
                super.close()
                // Request completion is reported only after the delegate has closed without error.
                complete(null)
            } catch (e: IOException) {
                throw complete(e)!!
            }

        }

        private fun complete(e: IOException?): IOException? {
            // The completed flag keeps this side from reporting more than once; later failures are
            // just passed back.
            if (completed) return e
            completed = true
            return bodyComplete(false, true, e)
        }
    }

    /** A response body source that checks the read length and reports completion. */
    inner class ResponseBodySource(delegate: Source, private val contentLength: Long)
        : ForwardingSource(delegate) {

        private var closed: Boolean = false
        private var completed: Boolean = false
        private var bytesReceived: Long = 0

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (closed) throw IllegalStateException("closed")
            try {
                val read = super.read(sink, byteCount)
                // Exhaustion reports completion without comparing the bytes received against
                // contentLength.
                if (read == -1L) {
                    complete(null)
                    return -1
                }

                val newBytesReceived = bytesReceived + read
                if (contentLength != -1L && newBytesReceived > contentLength) {
                    throw ProtocolException("expected ${contentLength} bytes but received $newBytesReceived")
                }

                bytesReceived = newBytesReceived
                // Reaching exactly the reported length completes the response side without waiting
                // for end of stream. With -1 this never matches, because bytesReceived never goes
                // negative.
                if (bytesReceived == contentLength) {
                    complete(null)
                }
                return read
            } catch (e: IOException) {
                // This also catches the ProtocolException above, since it is an IOException, so an
                // overrun is reported as a failed completion.
                throw complete(e)!!
            }

        }

        override fun close() {
            if (closed) return
            closed = true
            try {
                // Closing before end of stream still reports the response side as done, so the
                // connection can be released.
                super.close()
                complete(null)
            } catch (e: IOException) {
                throw complete(e)!!
            }

        }

        private fun complete(e: IOException?): IOException? {
            if (completed) return e
            completed = true
            return bodyComplete(true, false, e)
        }
    }

    /**
     * Reports that the request body, the response body or both are done, together with
     * the failure [e] if any, and returns the exception to throw.
     */
    protected fun bodyComplete(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? = transmitter.exchangeMessageDone(this, responseDone, requestDone, e)

    private fun noRequestBody() {
        // A request with no body marks only the request side done; the response side is reported
        // later by ResponseBodySource.
        transmitter.exchangeMessageDone(this, false, true, null)
    }

    /**
     * Cancelling goes to the codec, which for BaseExchangeCodec cancels the underlying connection.
     */
    override fun cancel() {
        codec.cancel()
    }
}
