/*
 * Wraps an upstream status flow so that every collect call routes values through a new
 * SubscribedStatusCollector, passing them on only while the service reports a platform
 * subscription.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.AuthenticationStatus

class SubscribedStatusFlow(
    private val upstream: Flow<AuthenticationStatus>,
    private val service: SosService,
) : Flow<AuthenticationStatus> {

    override suspend fun collect(collector: FlowCollector<AuthenticationStatus>) {
        upstream.collect(SubscribedStatusCollector(collector, service))
    }
}
