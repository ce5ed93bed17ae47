/*
 * Forwards either nothing or exactly one version-info value to the collector, depending on the
 * enabled flag.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

// Emits device version info while enabled.
private class SosServiceRegisterNotifiersFlatMapLatest7(private val service: SosService) {
    internal suspend operator fun invoke(collector: FlowCollector<Any?>, enabled: Boolean) {
        val inner: Flow<Any?> = if (!enabled) {
            emptyFlow()
        } else {
            // The flow builder defers getVersionInfo until emitAll collects it, so it is called
            // once per enabled call.
            flow { emit(service.getVersionInfo()) }
        }
        collector.emitAll(inner)
    }
}
