/*
 * For one restart trigger, merges the handler's health-check pings with its retry-delay flow and
 * forwards every Long from both until cancelled.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge

suspend fun healthCheckFlatMapLatest(
    collector: FlowCollector<Long>,
    trigger: Unit,
    handler: SocketHandler2
) {
  val connectionMonitoringFlat = merge(
      handler.healthCheckPings(),
      handler.connectionRetryDelayFlow(),
  )
  collector.emitAll(connectionMonitoringFlat)
}
