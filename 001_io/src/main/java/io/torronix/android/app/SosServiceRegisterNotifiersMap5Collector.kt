package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import sos.control.time.truetime.instance
import sos.extra.clock.Clock

/**
 * A [FlowCollector] that emits the current [Clock] for each value,
 * falling back to the socket handler's clock when TrueTime can't provide one.
 */
internal class SosServiceRegisterNotifiersMap5Collector(
        private val collector: FlowCollector<Clock>,
        private val service: SosService
) : FlowCollector<Long> {
    /**
     * The incoming Long is ignored; each emission only triggers a fresh lookup of the current
     * clock.
     */
    override suspend fun emit(value: Long) =
            collector.emit(
                    try {
                        instance
                    } catch (e: IllegalStateException) {
                        service.socketHandler.clock()
                    }
            )
}
