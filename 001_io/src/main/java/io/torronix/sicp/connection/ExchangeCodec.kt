package io.torronix.sicp.connection

import java.io.IOException

import okio.Sink
import okio.Source

/**
 * Does the raw I/O of one exchange; Exchange adds length checks and completion reporting on top.
 */
interface ExchangeCodec {

    fun cancel()

    /** Returns an output stream where the request body can be streamed. */
    @Throws(IOException::class)
    fun createRequestBodySink(contentLength: Long): Sink

    /** Returns a stream that reads the response body. */
    @Throws(IOException::class)
    fun createResponseBodySource(): Source

    /** Called once the request has been written. */
    @Throws(IOException::class)
    fun finishRequest()

    /** Returns the length of the response body, or `-1` if it is unknown. */
    @Throws(IOException::class)
    fun reportedContentLength(): Long
}
