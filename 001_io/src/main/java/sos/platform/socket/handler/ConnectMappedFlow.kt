/*
 * Exposes a configuration flow as a flow of Connect actions by collecting the source through
 * ConnectMapCollector each time it is collected.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.config.SocketConfig

class ConnectMappedFlow(
    private val flow: Flow<SocketConfig>,
) : Flow<SocketHandler2.Action.Connect> {
    override suspend fun collect(collector: FlowCollector<SocketHandler2.Action.Connect>) {
        flow.collect(ConnectMapCollector(collector))
    }
}
