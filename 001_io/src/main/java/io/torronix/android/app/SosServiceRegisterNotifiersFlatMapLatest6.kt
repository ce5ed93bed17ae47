/*
 * Picks one inner flow from the enabled flag and the service's platform-subscription check, then
 * forwards every value of that flow to the collector, suspending until it ends.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import sos.telemetry.temperature.TemperatureTelemeter

// Emits temperature telemetry while enabled and the platform subscription allows it.
private class SosServiceRegisterNotifiersFlatMapLatest6(private val service: SosService) {
    internal suspend operator fun invoke(collector: FlowCollector<Any?>, enabled: Boolean) {
        val inner: Flow<Any?> = if (!enabled) {
            emptyFlow()
        } else if (!service.isPlatformSubscription()) {
            emptyFlow()
        } else {
            service.telemetryIntervalFlow(TemperatureTelemeter.TEMPERATURE)
        }
        collector.emitAll(inner)
    }
}
