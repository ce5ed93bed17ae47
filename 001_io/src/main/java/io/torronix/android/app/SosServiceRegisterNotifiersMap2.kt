/*
 * Each collection collects upstream through SosServiceRegisterNotifiersMap2Collector, which turns
 * every status into one HttpUrl; the status value does not choose the URL.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl

import sos.platform.socket.AuthenticationStatus

// Flow of platform URLs, one per authentication status.
private class SosServiceRegisterNotifiersMap2(private val upstream: Flow<AuthenticationStatus>, private val service: SosService) : Flow<HttpUrl> {
    override suspend fun collect(collector: FlowCollector<HttpUrl>) {
        upstream.collect(SosServiceRegisterNotifiersMap2Collector(collector, service))
    }
}
