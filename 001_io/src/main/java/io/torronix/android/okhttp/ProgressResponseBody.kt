/*
 * Wraps a response body so that every read from its source reports cumulative progress to the
 * listener, while length and media type come straight from the wrapped body.
 */
package io.torronix.android.okhttp

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException
import okio.Buffer

class ProgressResponseBody(private val delegate: ResponseBody, val listener: ProgressListener) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun source(): BufferedSource {
        // The wrapped source is built once and cached, so repeated source() calls share one stream
        // and one byte counter.
        if (bufferedSource == null) {
            bufferedSource = logProgress(delegate.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun logProgress(source: Source): Source = object : ForwardingSource(source) {
        // Running total for this wrapped source; the -1 end marker is never added.
        private var totalBytesRead = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            totalBytesRead += if (bytesRead > 0) bytesRead else 0
            // contentLength() can be -1 when unknown; for example, reads of 8192, 8192 then -1
            // report totals 8192, 16384, 16384, with done true only on the last.
            listener.onProgress(totalBytesRead, contentLength(), bytesRead == -1L)
            return bytesRead
        }
    }

}
