/*
 * Passes a status on to the wrapped collector only when it equals AUTHENTICATED, and silently
 * drops every other status value.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import sos.platform.socket.AuthenticationStatus

class AuthenticatedStatusCollector(
    private val downstream: FlowCollector<AuthenticationStatus>,
) : FlowCollector<AuthenticationStatus> {

    override suspend fun emit(value: AuthenticationStatus) {
        if (value == AuthenticationStatus.AUTHENTICATED) {
            downstream.emit(value)
        }
    }
}
