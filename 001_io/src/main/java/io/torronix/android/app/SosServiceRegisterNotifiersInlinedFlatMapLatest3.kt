package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * ## Observes:
 * **Storage volume manager** - volumes changed.
 *
 * ## Starts:
 * * When subscribed and the platform subscription is active, otherwise emits nothing.
 * * Immediately start with null value.
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest3(private val service: SosService) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscribed: Boolean) {
        val flow = when {
            !subscribed -> {
                emptyFlow<Any?>()
            }
            service.isPlatformSubscription() -> {
                // The leading null lets the transform run once before any volume change arrives.
                // transformLatest cancels unfinished work when a newer change comes in.
                service.storageVolumeManager.volumesChangedFlow().onStart {
                    // Init with null value
                    emit(null)
                }.transformLatest(SosServiceRegisterNotifiersLambda8InlinedFlatMapLatest1(service))
            }
            else -> {
                emptyFlow<Any?>()
            }
        }
        return collector.emitAll(flow)
    }

}
