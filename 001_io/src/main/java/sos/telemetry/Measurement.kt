package sos.telemetry

import kotlinx.serialization.KSerializer

/**
 * Carries its own serializer because Value is generic and erased at runtime.
 */
class Measurement<Value>(
    val metric: Metric,
    val value: Value,
    val serializer: KSerializer<Value>
) {
    override fun toString() = "Measurement(metric=${metric.id}, value=$value)"
}
