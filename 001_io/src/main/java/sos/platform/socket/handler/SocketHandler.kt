/*
 * A contract for a socket connection controlled by start and stop that reports authentication and
 * connection status as flows and supplies a clock through a suspending call.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.Flow
import sos.extra.clock.Clock
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.ConnectionStatus

interface SocketHandler {
    fun start()
    fun stop()
    fun authenticationStatusFlow(): Flow<AuthenticationStatus>
    fun connectionStatusFlow(): Flow<ConnectionStatus>
    suspend fun clock(): Clock
}
