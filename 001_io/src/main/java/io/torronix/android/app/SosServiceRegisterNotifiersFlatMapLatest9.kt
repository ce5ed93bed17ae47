/*
 * Relays the service's pin-set flow to the collector, with PinningProgressStatus.START emitted
 * ahead of any pin-set value.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

import okhttp3.HttpUrl

// Follows the certificate pin set for each platform URL.
private class SosServiceRegisterNotifiersFlatMapLatest9(private val service: SosService) {
    internal suspend operator fun invoke(collector: FlowCollector<Any?>, url: HttpUrl) {
        val inner: Flow<Any?> = service.pins.pinSetFlow()
            .onStart { emit(PinningProgressStatus.START) }
        collector.emitAll(inner)
    }
}
