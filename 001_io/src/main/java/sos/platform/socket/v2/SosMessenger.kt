package sos.platform.socket.v2

import kotlinx.coroutines.flow.Flow
import sos.platform.action.PlatformAction
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.ConnectionStatus
import sos.platform.socket.v2.comm.ActionReceiver

/** One connection to the platform: connects, authenticates, then exchanges actions. */
interface SosMessenger {
    fun connect(receiver: ActionReceiver)
    fun connectionStatusFlow(): Flow<ConnectionStatus>
    fun authenticationStatusFlow(): Flow<AuthenticationStatus>
    fun disconnect()
    fun sendAction(action: PlatformAction)
}
