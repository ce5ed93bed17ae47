package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.extra.clock.Clock

/**
 * A flow that maps each value produced by [flow] through [SosServiceRegisterNotifiersMap5Collector].
 */
internal class SosServiceRegisterNotifiersMap5Flow(
        private val flow: Flow<Long>,
        private val service: SosService
) : Flow<Clock> {
    /**
     * Maps Long ticks to Clock values; the upstream is collected separately for every downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Clock>) {
        flow.collect(SosServiceRegisterNotifiersMap5Collector(collector, service))
    }
}
