/*
 * Payload written to an okio sink along with its byte length; create wraps a ByteString, reporting
 * its size and writing it whole.
 */
package io.torronix.sicp

import okio.BufferedSink
import okio.ByteString

abstract class RequestBody {

    abstract fun contentLength() : Long

    abstract fun writeTo(sink: BufferedSink)

    companion object {

        fun create(bytes: ByteString) : RequestBody {
            return object : RequestBody() {

                override fun contentLength() = bytes.size.toLong()

                override fun writeTo(sink: BufferedSink) {
                    sink.write(bytes)
                }
            }
        }
    }
}
