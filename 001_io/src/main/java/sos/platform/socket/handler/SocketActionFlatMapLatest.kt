/*
 * Turns a running flag into the handler's action stream. When running, each restart request
 * restarts connection monitoring, with one extra restart at start, and every monitoring value
 * starts a new connect that reads the socket configurations. When stopped, a single Disconnect is
 * sent.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

suspend fun socketActionFlatMapLatest(
  collector: FlowCollector<SocketHandler2.Action>,
  running: Boolean,
  handler: SocketHandler2
) {
  val flow = if (running) {
    // 3 = debug priority
    if (handler.logger.isLoggable(3, null)) {
      handler.logger.rawLog(3, null, null, "Starting SocketHandler...")
    }

    // Restart connection monitoring on every restart request, once right away on start
    val connectionMonitoringFlow = handler.restartFlow()
      .onStart { emitUnitOnStart(this) }
      .transformLatest<Unit, Long> { trigger ->
        healthCheckFlatMapLatest(this, trigger, handler)
      }

    // transformLatest cancels the previous connect on each new value. A 0 gives true, so
    // Disconnect comes before the Connects, and any other value connects without it.
    ZeroCheckFlow(connectionMonitoringFlow)
      .transformLatest<Boolean, SocketHandler2.Action> { disconnectFirst ->
        socketActionConnect(this, disconnectFirst, handler)
      }
      .onEach { action ->
        logAction(handler, action)
      }
  } else {
    // 3 = debug priority
    if (handler.logger.isLoggable(3, null)) {
      handler.logger.rawLog(3, null, null, "Stopping SocketHandler...")
    }

    flowOf(SocketHandler2.Action.Disconnect)
  }

  collector.emitAll(flow)
}
