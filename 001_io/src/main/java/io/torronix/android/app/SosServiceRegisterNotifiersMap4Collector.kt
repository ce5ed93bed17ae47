package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that emits whether the service runs on a platform subscription,
 * checking it only for `true` values and emitting `false` otherwise.
 */
internal class SosServiceRegisterNotifiersMap4Collector(
        private val collector: FlowCollector<Boolean>,
        private val service: SosService
) : FlowCollector<Boolean> {
    /**
     * A false input yields false without calling isPlatformSubscription, so the platform check
     * runs only for true values.
     */
    override suspend fun emit(value: Boolean) =
            collector.emit(
                    if (value) service.isPlatformSubscription()
                    else
                        false
            )
}
