/*
 * Emits one Unit so an onStart hook causes an immediate run.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitUnitOnStart(collector: FlowCollector<Unit>) {
    collector.emit(Unit)
}
