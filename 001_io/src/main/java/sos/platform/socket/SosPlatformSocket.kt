/*
 * Exposes connection and authentication status as flows, plus disconnecting and sending actions to
 * the platform.
 */
package sos.platform.socket

import kotlinx.coroutines.flow.Flow

import sos.platform.action.PlatformAction

interface SosPlatformSocket {
    fun connectionStatusFlow(): Flow<ConnectionStatus>
    fun authenticationStatusFlow(): Flow<AuthenticationStatus>
    fun disconnect()
    fun sendAction(action: PlatformAction)
}
