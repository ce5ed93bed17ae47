/*
 * When enabled, queues a policy-items request on the service's outgoing actions, then relays each
 * value of policyItems to the collector; when disabled, it forwards nothing.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

import sos.platform.action.PlatformAction

// Requests device policy items when enabled, then follows them.
private class SosServiceRegisterNotifiersFlatMapLatest8(private val service: SosService) {
    internal suspend operator fun invoke(collector: FlowCollector<Any?>, enabled: Boolean) {
        val inner: Flow<Any?> = if (!enabled) {
            emptyFlow()
        } else {
            // The request is offered before policyItems is collected, once per enabled call.
            service.outgoingActions.offer(PlatformAction("Device.Policy.GetDevicePolicyItems"))
            flow { service.policyItems.collect { items -> emit(items) } }
        }
        collector.emitAll(inner)
    }
}
