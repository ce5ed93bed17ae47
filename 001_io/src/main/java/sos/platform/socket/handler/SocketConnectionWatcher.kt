package sos.platform.socket.handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import sos.platform.socket.ConnectionStatus
import sos.platform.socket.SosPlatformSocket

internal class SocketConnectionWatcher(
    private val socket: SosPlatformSocket,
    private val handler: SocketHandler2,
    private val socketScope: CoroutineScope
) {

    /**
     * Waits for the first terminal connection status. Only CONNECTION_FAILED schedules a retry
     * before the scope is cancelled.
     */
    suspend fun watch() {
        val status = socket
            .connectionStatusFlow()
            .first { it.isTerminal }

        if (status !== ConnectionStatus.CONNECTION_FAILED) {
            // cancel the socket's coroutines once it reached a terminal status
            socketScope.cancel()
            return
        }

        val delay = handler.connectionRetryDelay()
        // Cancellation waits until this retry call returns.
        handler.retryConnectionWithDelay(delay)

        // cancel the socket's coroutines once it reached a terminal status
        socketScope.cancel()
    }

}
