/*
 * Holds the settings shared by all calls: a connector, a communicator, four timeouts in
 * milliseconds and a coroutine dispatcher backed by one thread. build throws IllegalStateException
 * when the connector or communicator is missing. newCall hands the client to RealCall, which reads
 * the timeouts and runs its work on the dispatcher.
 */
package io.torronix.sicp

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.asCoroutineDispatcher

class SicpClient internal constructor(builder: Builder) {

    companion object {

        /**
         * Defaults in milliseconds, used by Builder unless overridden.
         */
        const val DEFAULT_CONNECT_TIMEOUT = 500
        const val DEFAULT_READ_TIMEOUT = 1000
        const val DEFAULT_WRITE_TIMEOUT = 1000

    }

    /**
     * Each client gets its own single-thread executor, so the work of all its calls runs one at a
     * time on that thread.
     */
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val callTimeout = builder.callTimeout
    private val connectTimeout = builder.connectTimeout
    private val readTimeout = builder.readTimeout
    private val writeTimeout = builder.writeTimeout

    internal val connector = builder.connector ?: error("connector == null")
    internal val communicator = builder.communicator ?: error("communicator == null")

    fun callTimeoutMillis() = callTimeout

    fun connectTimeoutMillis() = connectTimeout

    fun readTimeoutMillis() = readTimeout

    fun writeTimeoutMillis() = writeTimeout

    fun newCall(request: Request): Call = RealCall.newRealCall(this, request)

    class Builder {

        internal var connector: Connector? = null
            private set

        internal var communicator: Communicator? = null
            private set

        internal var callTimeout = 0
            private set

        internal var connectTimeout = DEFAULT_CONNECT_TIMEOUT
            private set

        internal var readTimeout = DEFAULT_READ_TIMEOUT
            private set

        internal var writeTimeout = DEFAULT_WRITE_TIMEOUT
            private set

        fun connector(connector: Connector) = apply { this.connector = connector }
        fun communicator(communicator: Communicator) = apply { this.communicator = communicator }

        fun connectTimeout(timeout: Int, unit: TimeUnit) = apply {
            connectTimeout = checkDuration("connectTimeout", timeout, unit)
        }

        fun build() = SicpClient(this)

    }

}
