package sos.platform.socket.v2.comm

import sos.platform.action.PlatformAction

/** Receives the actions the server sends once the device is authenticated. */
interface ActionReceiver {
    fun onAction(action: PlatformAction)
}
