/*
 * Derives one user-facing ServiceStatus from five sources: device identity, network reachability,
 * the socket's connection and authentication states, and device assignment verification. The
 * sources are merged with combine and mapped through a fixed priority chain where the first stage
 * that is not ready decides the status. Repeated equal statuses are dropped, so collectors only
 * see changes, and the flow is provided once per ServiceScope.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sos.assignment.DeviceAssignment
import sos.assignment.Verification
import sos.cc.ui.status.ServiceStatus
import sos.identity.IdentityManager
import sos.net.NetworkChecker
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.ConnectionStatus
import sos.platform.socket.handler.SocketHandler

@Module
object ServiceStatusModule {

	@Provides
	@ServiceScope
	fun ServiceStatusFlow(
		identities: IdentityManager,
		networkChecker: NetworkChecker,
		socketHandler: SocketHandler,
		assignment: DeviceAssignment,
	): Flow<ServiceStatus> {
		// combine emits nothing until every source has emitted once, then re-evaluates on each new
		// value from any of them; the UID source emits a single value read on Dispatchers.IO, and
		// a failed read becomes the empty string.
		return combine(
			// An empty device UID marks a device that cannot be identified.
			flow { emit(identities.deviceUid) }
				.catch { emit("") }
				.flowOn(Dispatchers.IO),
			networkChecker.anyNetworkConnectedFlow(),
			socketHandler.connectionStatusFlow(),
			socketHandler.authenticationStatusFlow(),
			assignment.verificationFlow(),
			{ deviceUid, networkConnected, connectionStatus, authenticationStatus, verification ->
				when {
					// Checks run in pipeline order, so an earlier stage masks later ones: with
					// network up, connection CONNECTING and verification Pending, the result is
					// Connecting, not VerificationPending.
					deviceUid.isEmpty() -> ServiceStatus.UnsupportedDevice
					!networkConnected -> ServiceStatus.Offline
					else -> when (connectionStatus) {
						ConnectionStatus.INITIALIZED, ConnectionStatus.DISCONNECTED -> ServiceStatus.Disconnected
						ConnectionStatus.CONNECTING -> ServiceStatus.Connecting
						ConnectionStatus.CONNECTION_FAILED -> ServiceStatus.ConnectionFailed
						else -> when (authenticationStatus) {
							AuthenticationStatus.UNAUTHENTICATED, AuthenticationStatus.AUTHENTICATING -> ServiceStatus.Authenticating
							AuthenticationStatus.AUTHENTICATION_FAILED -> ServiceStatus.AuthenticationFailed
							else -> when (verification) {
								Verification.Requested -> ServiceStatus.Verifying
								is Verification.Pending -> ServiceStatus.VerificationPending(verification.code)
								Verification.Unknown, Verification.Verified -> ServiceStatus.Connected
							}
						}
					}
				}
			},
		).distinctUntilChanged()
	}
}
