package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import sos.telemetry.screenshot.ScreenshotTelemeter

/**
 * ## Emits:
 * * Values of the screenshot telemetry interval flow.
 *
 * ## Starts:
 * When subscribed and the platform subscription is active, otherwise emits nothing.
 *
 * ## Error handling:
 * **Delegates the error management to calling context.**
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest2(private val service: SosService) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscribed: Boolean) {
        val flow = when {
            !subscribed -> {
                emptyFlow<Any?>()
            }
            // The subscription state is read only once per call, so a later change takes effect
            // only with the next subscribed value.
            service.isPlatformSubscription() -> {
                service.telemetryIntervalFlow(ScreenshotTelemeter.SCREENSHOT)
            }
            else -> {
                emptyFlow<Any?>()
            }
        }
        return collector.emitAll(flow)
    }

}
