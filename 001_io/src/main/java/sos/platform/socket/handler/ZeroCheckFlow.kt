/*
 * Exposes a Long flow as a Boolean flow of zero checks, collecting the source through
 * ZeroCheckCollector.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZeroCheckFlow(
    private val flow: Flow<Long>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ZeroCheckCollector(collector))
    }
}
