/*
 * Maps each received environment to its telemetry interval for the given metric and emits that
 * value downstream.
 */
package io.torronix.android.app

import kotlinx.coroutines.flow.FlowCollector
import sos.environment.Environment
import sos.telemetry.Metric

internal class TelemetryIntervalCollector(
    private val collector: FlowCollector<Int>,
    private val metric: Metric,
) : FlowCollector<Environment> {

    override suspend fun emit(value: Environment) =
        collector.emit(value.telemetryIntervals[metric])
}
