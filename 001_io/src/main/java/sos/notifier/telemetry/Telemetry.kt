/*
 * Gathers the telemeters from all metric registries and merges their measurement streams. Each
 * measurement becomes a telemetry-record update action, which is performed right away. notify
 * launches this in the given scope and returns the Job, and reportingFlow ties that job's life to
 * collection of a flow.
 */
package sos.notifier.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import sos.cc.action.device.telemetry.UpdateDeviceTelemetryRecord
import sos.telemetry.MetricRegistry
import timber.log.Timber
import timber.log.e
import timber.log.v

class Telemetry(
    private val registries: Set<MetricRegistry>,
    private val actions: UpdateDeviceTelemetryRecord.Factory,
) {
    private val logger = Timber.tagged("Telemetry")

    @OptIn(ExperimentalCoroutinesApi::class)
    fun notify(scope: CoroutineScope): Job {
        // The list is built once for each notify call, so the running job never sees telemeters
        // that collectTelemeters returns later.
        val telemeterings = buildList {
            registries.forEach { registry ->
                addAll(registry.collectTelemeters())
            }
        }

        return telemeterings.map { metric ->
            metric.measurements(scope)
                .catch { error ->
                    logger.e(error) { "Fatal error in $metric" }
                }
        }.merge()
         .onEach { measurement ->
             logger.v(measurement::toString)
             actions.create(measurement.metric.id, measurement.encode(JSON))
                 .perform()
         }.launchIn(scope)
    }

    /** Reports every measurement while collected (SosService collects it while the socket is enabled). */
    fun reportingFlow() = channelFlow<Unit> { notify(this).join() }
}
