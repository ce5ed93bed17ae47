/*
 * Wraps an upstream status flow so that each collect call routes values through a new
 * AuthenticatedStatusCollector, which delivers only AUTHENTICATED statuses.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.AuthenticationStatus

class AuthenticatedStatusFlow(
    private val upstream: Flow<AuthenticationStatus>,
) : Flow<AuthenticationStatus> {

    override suspend fun collect(collector: FlowCollector<AuthenticationStatus>) {
        upstream.collect(AuthenticatedStatusCollector(collector))
    }
}
