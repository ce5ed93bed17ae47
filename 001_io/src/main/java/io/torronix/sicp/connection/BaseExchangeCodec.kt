/*
 * Base codec that forwards cancel to its connection, does nothing in finishRequest and reports an
 * unknown (-1) response length.
 */
package io.torronix.sicp.connection

import java.io.IOException

abstract class BaseExchangeCodec internal constructor(private val connection: Connection) : ExchangeCodec {

    override fun cancel() {
        connection.cancel()
    }

    @Throws(IOException::class)
    override fun finishRequest() { }

    @Throws(IOException::class)
    override fun reportedContentLength(): Long = -1
}
