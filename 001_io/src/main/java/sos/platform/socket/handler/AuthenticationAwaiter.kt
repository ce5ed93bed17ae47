/*
 * Suspends until the socket's authentication status flow emits AUTHENTICATED, skipping earlier
 * statuses, then returns that status.
 */
package sos.platform.socket.handler

import kotlinx.coroutines.flow.first
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.SosPlatformSocket

internal class AuthenticationAwaiter(private val socket: SosPlatformSocket) {

    suspend fun await(): AuthenticationStatus = socket
        .authenticationStatusFlow()
        .first { it === AuthenticationStatus.AUTHENTICATED }

}
