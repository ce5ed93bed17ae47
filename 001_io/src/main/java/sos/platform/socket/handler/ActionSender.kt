/*
 * Sends platform actions through the socket. If the socket throws IllegalStateException because it
 * is closed, the action is dropped and logged through the handler's logger instead of failing.
 */
package sos.platform.socket.handler

import sos.platform.action.PlatformAction
import sos.platform.socket.SosPlatformSocket
import timber.log.Tree

internal class ActionSender(private val socket: SosPlatformSocket, private val handler: SocketHandler2) {

    suspend fun send(action: PlatformAction) {
        try {
            // Only IllegalStateException is caught. Any other failure from sendAction reaches the
            // caller.
            socket.sendAction(action)
        } catch (e: IllegalStateException) {
            // connection closed
            val tree: Tree = handler.logger
            // 6 is the error priority
            if (tree.isLoggable(6, null)) {
                tree.rawLog(6, null, null, "Socket closed. Dropped outgoing action:\n$action")
            }
        }
    }

}
