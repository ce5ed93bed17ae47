/*
 * Maps each Long to whether it equals zero, e.g. 0 gives true and 5 gives false.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.FlowCollector

class ZeroCheckCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(value == 0L)
    }
}
