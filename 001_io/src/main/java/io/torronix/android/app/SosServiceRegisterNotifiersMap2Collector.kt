/*
 * Emits one platform URL per upstream status, taken from the environment the service returns at
 * that moment.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl

import sos.platform.socket.AuthenticationStatus

// Maps each authentication status to the current environment's platform URL.
internal class SosServiceRegisterNotifiersMap2Collector<T>(private val collector: FlowCollector<HttpUrl>, private val service: SosService) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value that is not an AuthenticationStatus
        // arrives.
        val status = value as AuthenticationStatus
        collector.emit(service.environments.awaitEnvironment().platformUrl)
    }
}
