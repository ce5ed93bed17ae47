/*
 * Forwards each status downstream only while service.isPlatformSubscription() is true; the check
 * runs for every value, so values arriving while it is false are lost.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.AuthenticationStatus

class SubscribedStatusCollector(
    private val downstream: FlowCollector<AuthenticationStatus>,
    private val service: SosService,
) : FlowCollector<AuthenticationStatus> {

    override suspend fun emit(value: AuthenticationStatus) {
        if (service.isPlatformSubscription()) {
            downstream.emit(value)
        }
    }
}
