/*
 * Turns temperature sensor readings into TEMPERATURE measurements. The measurements flow asks
 * canSense once per collection; if sensing is unavailable it ends empty. Otherwise each new
 * interval value restarts the sensor flow, throttled by that same interval. Every reading is
 * wrapped as Celsius TemperatureData.
 */
package sos.telemetry.temperature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import sos.info.temperature.TemperatureSensor
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class TemperatureTelemeter(
    private val thermometer: TemperatureSensor,
    private val intervalMillis: Flow<Int>,
): Telemeter {

    companion object Metrics {
        val TEMPERATURE = Metric("TEMPERATURE", TemperatureTelemeter::class)
    }

    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> {
        return flow { emit(thermometer.canSense()) }.transformLatest { canSense ->
            if (canSense) {
                // distinctUntilChanged keeps a repeated interval from restarting the sensor, and
                // transformLatest cancels the running sensor collection whenever a different
                // interval arrives.
                emitAll(
                    intervalMillis.distinctUntilChanged().transformLatest { interval ->
                        emitAll(throttleFirst(thermometer.temperatureFlow(interval), interval.toLong()))
                    }
                )
            } else {
                emitAll(emptyFlow())
            }
        }.map {
            Measurement(TEMPERATURE, TemperatureData(it.inDegreesCelsius.toFloat()), TemperatureData.serializer())
        }
    }

    // Passes a value on only if more than windowMillis have passed since the last one passed on.
    private fun <T> throttleFirst(flow: Flow<T>, windowMillis: Long): Flow<T> = flow {
        var lastEmissionTime = 0L
        flow.collect { value ->
            val now = System.nanoTime() / 1_000_000
            // The comparison is strict: with a 1000 ms window, a value 1000 ms after the last one
            // passed on is dropped, and one at 1001 ms passes. Dropped values leave the timer
            // unchanged.
            if (now - lastEmissionTime > windowMillis) {
                lastEmissionTime = now
                emit(value)
            }
        }
    }
}
