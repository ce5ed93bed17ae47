package sos.environment

import sos.telemetry.Metric

/**
 * Reporting interval of each metric in milliseconds; a metric not in [intervals] uses [default].
 */
data class TelemetryIntervals(
    val intervals: Map<Metric, Int>,
    val default: Int,
) {
    operator fun get(metric: Metric): Int = intervals[metric] ?: default
}
