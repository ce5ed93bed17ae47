package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector

import sos.platform.socket.AuthenticationStatus

// Maps an authentication status to whether it is AUTHENTICATED.
internal class SosServiceRegisterNotifiersMap1Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any non-AuthenticationStatus value throws; every other status maps to
        // false.
        collector.emit((value as AuthenticationStatus) == AuthenticationStatus.AUTHENTICATED)
    }
}
