package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits Disconnect only if disconnectFirst, then one Connect per config; suspends until configs
 * complete.
 */
suspend fun socketActionConnect(
    collector: FlowCollector<SocketHandler2.Action>,
    disconnectFirst: Boolean,
    handler: SocketHandler2
) {
  // Disconnect first if needed
  if (disconnectFirst) collector.emit(SocketHandler2.Action.Disconnect)

  // Connect
  val connection = ConnectMappedFlow(handler.socketConfigFlow())

  // Emit a connect action for every socket configuration
  collector.emitAll(connection)
}
