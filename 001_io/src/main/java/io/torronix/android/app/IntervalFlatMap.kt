/*
 * Re-emits the service's interval flow into this collector, suspending until that flow completes.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Int>.emitIntervals(
    service: SosService,
    initialInterval: Int,
    steadyStateInterval: Int
) = emitAll(service.interval(initialInterval, steadyStateInterval))
