/*
 * Holds the Okio source and sink of one connection. connect hands the actual opening to a
 * subclass's connectImpl, stores the returned pair, and clears both on failure. Transmitter reads
 * them only after connect has returned.
 */
package io.torronix.sicp.connection

import java.io.IOException
import java.net.InetSocketAddress

import okio.BufferedSink
import okio.BufferedSource

abstract class Connection internal constructor() : Cancelable {

    internal var source: BufferedSource? = null
        private set

    internal var sink: BufferedSink? = null
        private set

    @Throws(IOException::class)
    fun connect(connectTimeout: Int, readTimeout: Int, writeTimeout: Int, address: InetSocketAddress) {
        try {
            val pair = connectImpl(connectTimeout, readTimeout, writeTimeout, address)
            source = pair.first
            sink = pair.second
        } catch (e: IOException) {
            // Clears any stale streams, so a failed connect leaves source and sink null before the
            // error is rethrown.
            reset()
            throw e
        }
    }

    protected open fun reset() {
        source = null
        sink = null
    }

    @Throws(IOException::class)
    protected abstract fun connectImpl(connectTimeout: Int, readTimeout: Int, writeTimeout: Int, address: InetSocketAddress): Pair<BufferedSource, BufferedSink>

    abstract fun release()
}
