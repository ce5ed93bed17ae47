/*
 * Wraps each socket configuration into a Connect action and forwards it to the wrapped collector,
 * one action per value.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.config.SocketConfig

class ConnectMapCollector(
    private val collector: FlowCollector<SocketHandler2.Action.Connect>,
) : FlowCollector<SocketConfig> {
    override suspend fun emit(value: SocketConfig) {
        collector.emit(SocketHandler2.Action.Connect(value))
    }
}
