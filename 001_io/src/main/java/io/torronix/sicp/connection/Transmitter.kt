/*
 * Drives exchanges over connections made by a Connector. newExchange resolves the address, opens a
 * fresh connection, asks the Communicator for a codec over its streams and records the resulting
 * Exchange as current. Exchanges report request and response completion through
 * exchangeMessageDone; once both sides are done, the current exchange is cleared and its
 * connection released. All mutable state is guarded by the connector used as the lock. An
 * AsyncTimeout armed by timeoutEnter cancels work when it fires, and it is exited only after
 * noMoreExchanges has been called and no exchange is open.
 */
package io.torronix.sicp.connection

import io.torronix.sicp.Communicator
import io.torronix.sicp.Connector

import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

import okio.AsyncTimeout

/**
 * Bridges requests and responses on connections made by a [Connector].
 */
class Transmitter internal constructor(
    private val connector: Connector,
    private val communicator: Communicator,
    timeoutMillis: Int
) {
    /**
     * The connector itself serves as the monitor, so every Transmitter built on the same Connector
     * contends for one lock.
     */
    private val lock = connector

    private val timeout = object : AsyncTimeout() {
        // Fires on Okio's watchdog thread and aborts whatever cancel selects.
        override fun timedOut() {
            this@Transmitter.cancel()
        }
    }

    // Guarded by [lock].
    private var exchangeRequestDone: Boolean = false
    private var exchangeResponseDone: Boolean = false
    private var noMoreExchanges: Boolean = false
    private var canceled: Boolean = false
    private var exchange: Exchange? = null
    private var connection: Connection? = null
    private var connectingConnection: Connection? = null

    init {
        // Setting the duration does not start the clock; it starts only when timeoutEnter calls
        // enter.
        this.timeout.timeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
    }

    fun timeoutEnter() {
        timeout.enter()
    }

    /** Returns either [cause] or, if the timeout elapsed, an [InterruptedIOException] caused by [cause]. */
    private fun timeoutExit(cause: IOException?): IOException? {
        // exit returns true only if the deadline passed while the timeout was entered; in that
        // case any cause is chained under a timeout exception.
        if (!timeout.exit()) return cause

        val e = InterruptedIOException("timeout")
        cause?.let { e.initCause(it) }
        return e
    }

    @Throws(IOException::class)
    internal fun newExchange(address: InetSocketAddress, connectTimeout: Int,
                                 readTimeout: Int, writeTimeout: Int): Exchange {
        synchronized(lock) {
            // After noMoreExchanges the transmitter takes no new work. A still-set exchange means
            // the previous one has not reported both sides done.
            check(!noMoreExchanges) { "released" }
            check(exchange == null) { "cannot make a new request because the previous response" + " is still open: please call response.close()" }
        }

        if (isCanceled()) throw IOException("Canceled")

        val resolvedAddress = resolveIfNecessary(address)

        // Cancellation is checked again after resolution, because cancel may have come from
        // another thread during the lookup.
        if (isCanceled()) throw IOException("Canceled")

        val connection = findConnection(connectTimeout, readTimeout, writeTimeout, resolvedAddress)
        // Both streams are set by connect, and findConnection returns only after connect has
        // succeeded.
        val codec = communicator.newCodec(connection, connection.source!!, connection.sink!!)

        val result = Exchange(this, codec)
        synchronized(lock) {
            this.exchange = result
            // The flags are reset for each exchange, so completion reports from the previous
            // exchange cannot count toward this one.
            this.exchangeRequestDone = false
            this.exchangeResponseDone = false
            return result
        }
    }

    /**
     * Creates a new connection from the [connector] and connects it to [resolvedAddress].
     */
    @Throws(IOException::class)
    private fun findConnection(connectTimeout: Int, readTimeout: Int, writeTimeout: Int, resolvedAddress: InetSocketAddress)
            : Connection {
        val connection = synchronized(lock) {
            // The connection is published as connectingConnection so that a concurrent cancel can
            // abort the connect in progress.
            connector.newConnection().also { connectingConnection = it }
        }

        // Connecting outside the lock keeps cancel and other callers from waiting on a slow
        // connect.
        connection.connect(connectTimeout, readTimeout, writeTimeout, resolvedAddress)

        synchronized(lock) {
            this.connectingConnection = null
            this.connection = connection
        }
        return connection
    }

    @Throws(IOException::class)
    private fun resolveIfNecessary(address: InetSocketAddress): InetSocketAddress {
        return if (address.isUnresolved) {
            // Building an InetSocketAddress from the host name attempts a lookup; if the lookup
            // fails, the result stays unresolved instead of throwing.
            InetSocketAddress(address.hostName, address.port)
        } else {
            address
        }
    }

    /**
     * Cancels the current exchange, or else the connection being established, or else the
     * current connection.
     */
    fun cancel() {
        val cancelable: Cancelable?
        synchronized(lock) {
            // canceled is never cleared, so every later newExchange fails with Canceled.
            this.canceled = true
            cancelable = if (this.exchange != null) {
                this.exchange
            } else if (this.connectingConnection != null) {
                this.connectingConnection
            } else {
                this.connection
            }
        }
        // The cancel is invoked outside the lock, so a blocking cancel does not hold up other
        // threads waiting on the monitor.
        cancelable?.cancel()
    }

    fun isCanceled(): Boolean {
        synchronized(lock) {
            return this.canceled
        }
    }

    internal fun exchangeMessageDone(
        exchange: Exchange,
        responseDone: Boolean,
        requestDone: Boolean,
        e: IOException?
    ): IOException? {
        var releaseConnection = false
        synchronized(lock) {
            // Reports from a superseded exchange just pass their exception back.
            if (this.exchange != exchange) {
                return e // Not the current exchange.
            }
            // This flag is set only when this call newly marks a side done, so repeated reports
            // for a side that is already done never trigger a second release.
            var bothStreamsDone = false
            if (requestDone && !exchangeRequestDone) {
                bothStreamsDone = true
                exchangeRequestDone = true
            }
            if (responseDone && !exchangeResponseDone) {
                bothStreamsDone = true
                exchangeResponseDone = true
            }
            // For example, a request report sets only the request flag; the later response report
            // sets the second flag and, being new, triggers the release.
            if (exchangeRequestDone && exchangeResponseDone && bothStreamsDone) {
                this.exchange = null
                releaseConnection = true
            }
        }
        if (releaseConnection) {
            return maybeReleaseConnection(e, false)
        }
        return e
    }

    fun noMoreExchanges(e: IOException?): IOException? {
        synchronized(lock) {
            noMoreExchanges = true
        }
        // Marks the transmitter finished and releases any idle connection, returning e, possibly
        // wrapped in a timeout exception.
        return maybeReleaseConnection(e, false)
    }

    /**
     * Releases the current connection. Once no more exchanges follow and none is open,
     * the timeout is exited as well.
     */
    private fun maybeReleaseConnection(e: IOException?, force: Boolean): IOException? {
        val released: Boolean
        val toRelease: Connection?
        synchronized(lock) {
            check(!(force && this.exchange != null)) { "cannot release connection while it is in use" }
            // The timeout ends only when no exchanges will follow and none is open.
            released = this.noMoreExchanges && this.exchange == null
            // The connection is detached when no exchange is open, or on an error even in the
            // middle of an exchange; detaching under the lock prevents it from being released
            // twice.
            toRelease = if (this.exchange == null || e != null) this.connection.also { this.connection = null } else null
        }
        toRelease?.release()

        if (released) {
            return timeoutExit(e)
        } else {
            return e
        }
    }
}
