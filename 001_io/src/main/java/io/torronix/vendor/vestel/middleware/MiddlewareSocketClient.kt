/*
 * Sends text commands to an external service over a local TCP socket and returns its one-line
 * reply. The factory builds the client from the application context, and construction tries once
 * to start the service, recording the result for isConnected. sendCommand lets one command run at
 * a time, opens a new socket for each command, starts reading before writing, and limits the whole
 * exchange to 5 seconds.
 */
package io.torronix.vendor.vestel.middleware

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.net.SocketFactory
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * MiddlewareSocketClient is responsible for communication with Vestel Testtool middleware over local socket port 1986.
 * Method sendCommand available to send commands and read received response.
 */
internal class MiddlewareSocketClient private constructor(
    private val context: Context,
) : BaseMiddlewareManager() {

    companion object {
        /**
         * This explicit component names the external service that every start attempt targets.
         */
        private val component = ComponentName("com.vestel.testtoollan", "com.vestel.testtoollan.TesttoolService")
        fun create(context: Context): MiddlewareSocketClient {
            val appContext = context.applicationContext
            // The application context keeps the client from holding onto a short-lived context.
            return MiddlewareSocketClient(appContext)
        }
    }

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * This is set only once, at construction, so isConnected does not reflect later start
     * attempts.
     */
    private val hasService = startServiceImpl() != null
    private val mutex = Mutex()

    /**
     * Makes one start attempt and throws IllegalStateException if startService returns null.
     */
    override suspend fun waitForConnection(attemptCount: Int) = startService()

    // start a service
    private fun startService() {
        checkNotNull(startServiceImpl()) { "Failed to start Vestel service." }
    }

    private fun startServiceImpl(): ComponentName? {
        val startIntent = Intent().setComponent(component)
        return context.startService(startIntent)
    }

    override fun isConnected() = hasService

    override suspend fun sendCommand(command: String): String {
        return withContext(dispatcher) {
            // command can be run only sequentially
            mutex.withLock {
                // This 5000 ms limit covers connect, write and read together, while soTimeout
                // separately limits each blocking socket read.
                withTimeout(5000) {
                    SocketFactory.getDefault().createSocket("localhost",
                        1986).apply { soTimeout = 5000 }.use { socket ->
                        coroutineScope {
                            // The reader starts before the command is written, so the reply can be
                            // read as soon as it arrives.
                            val deferredResponse = async {
                                socket.getInputStream()
                                    .bufferedReader(Charsets.UTF_8)
                                    .readLine()
                            }
                            socket.getOutputStream()
                                .bufferedWriter(Charsets.UTF_8)
                                .apply {
                                    write(command)
                                    // The newline ends the command, in the same line-based way
                                    // that the reply is read.
                                    write('\n'.code)
                                    flush()
                                }
                            deferredResponse.await()
                        }
                    }
                }
            }
        }
    }
}
