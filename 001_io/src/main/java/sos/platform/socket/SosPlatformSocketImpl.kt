/*
 * Adapts a messenger to the socket interface, passing status flows, disconnect and sends straight
 * through to it. Connecting starts during construction, so incoming actions can reach the callback
 * as soon as the object exists.
 */
package sos.platform.socket

import kotlinx.coroutines.flow.Flow

import sos.platform.action.PlatformAction
import sos.platform.socket.v2.SosMessenger
import sos.platform.socket.v2.comm.ActionReceiver

class SosPlatformSocketImpl(
    private val delegate: SosMessenger,
    private val onAction: SosPlatformSocket.(PlatformAction) -> Unit,
) : SosPlatformSocket {

    init {
        delegate.connect(object : ActionReceiver {
            override fun onAction(action: PlatformAction) {
                // The callback receives this socket as its receiver, so it can reply through
                // sendAction.
                this@SosPlatformSocketImpl.onAction.invoke(this@SosPlatformSocketImpl, action)
            }
        })
    }

    override fun connectionStatusFlow(): Flow<ConnectionStatus> = delegate.connectionStatusFlow()
    override fun authenticationStatusFlow(): Flow<AuthenticationStatus> = delegate.authenticationStatusFlow()
    override fun disconnect() = delegate.disconnect()

    override fun sendAction(action: PlatformAction) {
        delegate.sendAction(action)
    }

    override fun toString() = "SosPlatformSocketImpl($delegate)"
}
