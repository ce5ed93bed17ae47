/*
 * Declares how callers check network connectivity, both on demand and as a stream.
 */
package sos.net

import kotlinx.coroutines.flow.Flow

interface NetworkChecker {
    fun isAnyNetworkConnected(): Boolean
    fun anyNetworkConnectedFlow(): Flow<Boolean>
}
