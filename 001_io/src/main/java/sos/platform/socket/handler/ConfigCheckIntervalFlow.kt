/*
 * Turns each environment from the upstream flow into its check interval as a Duration. It emits
 * one value per upstream environment, in the same order.
 */
package sos.platform.socket.handler

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.environment.Environment

internal class ConfigCheckIntervalFlow(
    private val upstream: Flow<Environment>
) : Flow<Duration> {

    override suspend fun collect(collector: FlowCollector<Duration>) {
        // checkInterval is read as milliseconds. For example, 4000 gives 4s, which is raised to
        // 10s, while 30000 stays 30s.
        upstream.collect { environment ->
            val interval = environment.checkInterval
                .toDuration(DurationUnit.MILLISECONDS)
                // the check interval is never shorter than 10 seconds
                .coerceAtLeast(10.toDuration(DurationUnit.SECONDS))

            collector.emit(interval)
        }
    }

}
