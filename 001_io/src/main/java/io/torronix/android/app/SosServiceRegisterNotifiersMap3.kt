package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of whether the platform subscription is active while enabled.
private class SosServiceRegisterNotifiersMap3(private val upstream: Flow<Boolean>, private val service: SosService) : Flow<Boolean> {
    /**
     * One output per upstream Boolean; the subscription is re-read on every true value.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SosServiceRegisterNotifiersMap3Collector(collector, service))
    }
}
