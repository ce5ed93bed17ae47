package sos.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Carries its own serializer because Value is generic and erased at runtime.
 */
class Measurement<Value>(
    val metric: Metric,
    val value: Value,
    val serializer: KSerializer<Value>
) {
    /** The value as JSON, for the telemetry record; typed here, so a Measurement<*> can be encoded. */
    fun encode(json: Json): JsonElement = json.encodeToJsonElement(serializer, value)

    override fun toString() = "Measurement(metric=${metric.id}, value=$value)"
}
