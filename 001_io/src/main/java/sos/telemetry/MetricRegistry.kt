/*
 * Subclasses list metrics and build telemeters; collectTelemeters obtains one telemeter per
 * distinct implementation class, in first-listed order.
 */
package sos.telemetry

import kotlin.reflect.KClass

abstract class MetricRegistry {
    abstract val metrics: List<Metric>

    private val deletedMetrics = emptyList<String>()

    protected abstract fun obtainTelemeter(implementation: KClass<out Telemeter>): Telemeter

    fun collectTelemeters() = metrics.map { it.implementation }.distinct().map(::obtainTelemeter)
}
