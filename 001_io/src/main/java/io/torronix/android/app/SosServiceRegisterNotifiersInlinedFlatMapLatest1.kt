package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * ## Emits:
 * * [Boolean] Filtered network connectivity states.
 *
 * ## Starts:
 * When subscribed and the platform subscription is active, otherwise emits nothing.
 *
 * ## Ends:
 * Stops when consumed [kotlinx.coroutines.flow.Flow] is stopped.
 *
 * ## Error handling:
 * Delegates to consumed [kotlinx.coroutines.flow.Flow] error handling mechanism.
 */
internal class SosServiceRegisterNotifiersInlinedFlatMapLatest1(private val service: SosService) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscribed: Boolean) {
        val flow = when {
            // An empty flow completes at once, so this call returns without emitting anything.
            !subscribed -> {
                emptyFlow<Boolean>()
            }
            // The subscription state is read only once per call, so a later change has no effect
            // until the next subscribed value.
            service.isPlatformSubscription() -> {
                SosServiceRegisterNotifiersLambda5InlinedFilter1(
                    service.networkChecker.anyNetworkConnectedFlow()
                )
            }
            else -> {
                emptyFlow<Boolean>()
            }
        }
        return collector.emitAll(flow)
    }

}
