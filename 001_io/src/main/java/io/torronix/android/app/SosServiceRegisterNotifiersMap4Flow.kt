package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each value produced by [flow] through [SosServiceRegisterNotifiersMap4Collector].
 */
internal class SosServiceRegisterNotifiersMap4Flow(
        private val flow: Flow<Boolean>,
        private val service: SosService
) : Flow<Boolean> {
    /**
     * Every collect wraps the downstream collector anew, so the upstream flow is collected once
     * per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SosServiceRegisterNotifiersMap4Collector(collector, service))
    }
}
