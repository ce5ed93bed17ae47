/*
 * Sends string commands to the middleware over Messenger IPC and returns each reply. Callers of
 * execute run one at a time under a mutex. Each call clears a one-slot queue, sends a Message with
 * the command and a replyTo messenger, then blocks until the queue fills. ResponseHandler runs on
 * the supplied looper and fills that queue. Construction starts binding, and waitForConnection
 * polls until the connection is up.
 */
package io.torronix.vendor.sharp.sicp.ipc

import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.SystemClock
import java.util.WeakHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import timber.log.Tree
import timber.log.e
import timber.log.v

class MiddlewareExchange(

    private val connection: MiddlewareConnection,

    incomingMessageLooper: Looper

) {

    protected val logger: Tree = Timber.tagged("SharpMiddlewareExchange")
    /**
     * Weak keys give a new binder after a reconnect its own Messenger, and let entries for dropped
     * binders be collected.
     */
    private val outgoingMessengerCache: WeakHashMap<IBinder, Messenger> = WeakHashMap()
    private val outgoingMessengerLock = Any()
    private val incomingMessenger: Messenger = Messenger(ResponseHandler(incomingMessageLooper))
    /**
     * With capacity one, offer discards any further reply while one is still unread.
     */
    protected val responses: BlockingQueue<String> = LinkedBlockingQueue(1)
    private val mutex = Mutex()

    private val outgoingMessenger: Messenger
        get() = synchronized(outgoingMessengerLock) {
            val service = service

            outgoingMessengerCache.getOrPut(service) { Messenger(service) }
        }

    private val service: IBinder
        get() = connection.serviceBinder
            ?: throw IllegalStateException("Service isn't connected.")

    /**
     * Only one command can be in flight at a time, which is how the handler pairs each reply with
     * the current command.
     */
    suspend fun execute(command: String): String = mutex.withLock {
        if (!isConnected())
            throw IllegalStateException("Not connected.")

        logger.v { "Sending $command..." }
        val message: Message = obtainMessageForCommand(command)

        // Clearing has to happen before send; clearing after it could wipe a fast reply and leave
        // take blocked.
        responses.clear()
        outgoingMessenger.send(message)

        runInterruptible(Dispatchers.IO) {

            logger.v { "Waiting for response..." }
            // Blocks with no timeout on the IO dispatcher; cancelling the caller interrupts the
            // wait and releases the mutex.
            responses.take()
        }
    }

    fun isConnected(): Boolean {
        return connection.isConnected()
    }

    private fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    init {
        connection.bind()
    }

    /**
     * Checks after each 100 ms delay and throws once a pass begins at or past the deadline. With
     * timeoutMs of 250, it checks at about 100, 200 and 300 ms, then throws.
     */
    suspend fun waitForConnection(timeoutMs: Int) {
        if (connection.isConnected()) {
            return
        }

        connection.bind()

        val end = now() + timeoutMs
        do {
            if (now() >= end) {
                throw TimeoutException()
            }

            delay(100)

        } while (!connection.isConnected())
    }

    private fun obtainMessageForCommand(command: String): Message {
        val m: Message = Message.obtain()
        m.what = 2
        val data = Bundle()
        data.putString("middleware_cmd", command)
        m.data = data
        // Sets where the middleware's reply goes: the service answers to incomingMessenger, so it
        // lands in ResponseHandler.
        m.replyTo = incomingMessenger
        return m
    }

    private inner class ResponseHandler(
        looper: Looper
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val response: String? = msg.data.getString("middleware_return")

            // Responses are only expected while a command holds the lock.
            if (!mutex.isLocked) {
                logger.e(IllegalStateException("Lock not held.")) { "Dropping response: $response" }
                return
            }

            // A reply with no string becomes "ERR", so the waiting execute returns instead of
            // blocking forever.
            if (response == null) {
                logger.e(NullPointerException()) { "Reporting synthetic error response..." }
                responses.offer("ERR")
            }
            else if (response == "WAIT") {
                // Interim reply; the actual response follows later.
                logger.v { "Waiting..." }
            }
            else {
                logger.v { "Response: $response" }
                responses.offer(response)
            }
        }
    }
}
