/*
 * Closeable wrapper around an okio source; create returns a body whose source is the given
 * content, and close closes that source quietly.
 */
package io.torronix.sicp

import java.io.Closeable

import okio.BufferedSource

abstract class ResponseBody : Closeable {

    private var isClosed = false

    abstract fun source(): BufferedSource

    override fun close() {
        isClosed = true
        source().closeQuietly()
    }

    companion object {

        fun create(contentLength: Long, content: BufferedSource): ResponseBody {
            return object : ResponseBody() {

                override fun source() = content

            }
        }
    }
}
