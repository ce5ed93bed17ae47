/*
 * Registers a STORAGE metric tied to StorageTelemeter, whose measurements flow finishes
 * immediately with no values, whatever scope is passed.
 */
package sos.telemetry.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class StorageTelemeter: Telemeter {
    companion object Metrics {
        val STORAGE = Metric("STORAGE", StorageTelemeter::class)
    }

    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> {
        return emptyFlow()
    }
}
