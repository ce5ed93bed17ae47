package io.torronix.android.app

import android.content.IntentFilter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import sos.extra.broadcastreceiver.ktx.registerReceiver

/**
 * ## Observes:
 * **Battery** broadcasts.
 *
 * ## Starts:
 * * When subscribed and the platform subscription is active, otherwise emits nothing.
 * * Immediately start with null value.
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest4(private val service: SosService, private val batteryIntentFilter: IntentFilter) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscribed: Boolean) {
        val flow = when {
            !subscribed -> {
                emptyFlow<Any?>()
            }
            service.isPlatformSubscription() -> {
                // The leading null makes the transform run at once, before the first battery
                // broadcast arrives. transformLatest cancels work for an older broadcast when a
                // newer one comes in.
                service.registerReceiver(batteryIntentFilter).onStart {
                    // Init with null value
                    emit(null)
                }.transformLatest(SosServiceRegisterNotifiersLambda11InlinedFlatMapLatest1(service))
            }
            else -> {
                emptyFlow<Any?>()
            }
        }
        return collector.emitAll(flow)
    }

}
