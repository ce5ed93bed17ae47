package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector

// Emits true only when enabled and the platform subscription allows it.
internal class SosServiceRegisterNotifiersMap3Collector<T>(private val collector: FlowCollector<Boolean>, private val service: SosService) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // isPlatformSubscription is only called for true; false short-circuits straight to false.
        collector.emit(if (value as Boolean) service.isPlatformSubscription() else false)
    }
}
