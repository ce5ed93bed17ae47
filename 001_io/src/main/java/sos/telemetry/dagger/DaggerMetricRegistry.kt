/*
 * Exposes telemetry metrics to the registry and resolves each telemeter class to an instance
 * through its injected provider, keyed by Java class.
 */
package sos.telemetry.dagger

import javax.inject.Provider
import sos.telemetry.Metric
import sos.telemetry.MetricRegistry
import sos.telemetry.Telemeter
import kotlin.reflect.KClass

class DaggerMetricRegistry(
    private val telemeters: Map<Class<out Telemeter>, @JvmSuppressWildcards Provider<Telemeter>>,
    override val metrics: List<Metric>,
    private val deletedMetrics: List<String>,
) : MetricRegistry() {

    /**
     * The KClass is converted to a Java Class to match the map keys, and getValue throws if that
     * class was never registered.
     */
    override fun obtainTelemeter(telemeter: KClass<out Telemeter>): Telemeter =
        telemeters.getValue(telemeter.java).get()

    /**
     * deletedMetrics defaults to an empty list.
     */
    interface Factory {
        fun create(
            metrics: List<Metric>,
            deletedMetrics: List<String> = listOf(),
        ): DaggerMetricRegistry
    }

}
