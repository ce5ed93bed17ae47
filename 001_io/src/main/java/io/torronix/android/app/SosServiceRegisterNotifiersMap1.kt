/*
 * Each collection subscribes to upstream anew and passes every status through
 * SosServiceRegisterNotifiersMap1Collector, which emits true only for AUTHENTICATED.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sos.platform.socket.AuthenticationStatus

// Flow of whether the socket is authenticated.
private class SosServiceRegisterNotifiersMap1(private val upstream: Flow<AuthenticationStatus>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SosServiceRegisterNotifiersMap1Collector(collector))
    }
}
