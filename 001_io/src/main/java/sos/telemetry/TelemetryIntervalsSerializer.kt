/*
 * Reads telemetry intervals from a map of string keys to integer values. Known keys become
 * metrics, and unknown keys are dropped. The "default" entry becomes the fallback interval, or the
 * built-in ten-minute value is used when that entry is absent. Only decoding is handled here.
 */
package sos.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sos.environment.TelemetryIntervals
import sos.telemetry.battery.BatteryTelemeter
import sos.telemetry.screenshot.ScreenshotTelemeter
import sos.telemetry.storage.StorageTelemeter
import sos.telemetry.temperature.TemperatureTelemeter

object TelemetryIntervalsSerializer : KSerializer<TelemetryIntervals> {
    /**
     * External key names accepted in settings, each mapped to its metric; any other key, including
     * "default", is left out of the per-metric intervals.
     */
    private val supportedMetricIntervals = mapOf(
        "screenshots" to ScreenshotTelemeter.SCREENSHOT,
        "temperature" to TemperatureTelemeter.TEMPERATURE,
        "storage" to StorageTelemeter.STORAGE,
        "battery" to BatteryTelemeter.BATTERY
    )

    private val delegate = MapSerializer(String.serializer(), Int.serializer())

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): TelemetryIntervals {
        val map = delegate.deserialize(decoder)
        // For example, {"battery": 60000, "default": 300000, "foo": 1} yields battery at 60000 and
        // a default of 300000, while "foo" is discarded.
        return TelemetryIntervals(
            intervals = map.mapKeysNotNull { (key, _) -> supportedMetricIntervals[key] },
            default = map["default"] ?: DefaultTelemetryIntervals.INTERVAL_MILLIS
        )
    }

    // Like mapKeys, but drops entries whose transformed key is null.
    private fun <K, V, R> Map<K, V>.mapKeysNotNull(transform: (Map.Entry<K, V>) -> R?): Map<R, V> =
        mapNotNull { entry -> transform(entry)?.let { it to entry.value } }.associate { it }

    override fun serialize(encoder: Encoder, value: TelemetryIntervals) {
        throw UnsupportedOperationException()
    }
}
