/*
 * Derives one metric's telemetry intervals from an environment flow: each collection collects
 * upstream through TelemetryIntervalCollector, giving one interval per environment.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.environment.Environment
import sos.telemetry.Metric

private class TelemetryIntervalFlow(
    private val upstream: Flow<Environment>,
    private val metric: Metric,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(TelemetryIntervalCollector(collector, metric))
}
