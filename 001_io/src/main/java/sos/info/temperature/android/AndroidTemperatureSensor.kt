/*
 * Reads ambient temperature from the Android sensor framework. The sensor is available only when
 * SensorManager has a default ambient-temperature sensor. temperatureFlow listens to that sensor,
 * turns the first value of each event into degrees Celsius and drops repeated readings.
 * getTemperature returns the first reading of such a flow. Factory offers the same availability
 * check without building a sensor.
 */
package sos.info.temperature.android

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sos.extra.android.sensor.ktx.listen
import sos.info.temperature.Temperature
import sos.info.temperature.TemperatureSensor
import sos.info.temperature.degreesCelsius

class AndroidTemperatureSensor(private val sensors: SensorManager) : TemperatureSensor {

    private val sensor: Sensor? = sensors.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)

    override suspend fun canSense() = sensor != null

    override fun temperatureFlow(samplingRateMs: Int): Flow<Temperature> {
        // Throws IllegalStateException on devices without the sensor, so callers check canSense
        // first.
        val sensor = sensor ?: error("sensor == null")
        // The period is floored at 1000 ms and then given in microseconds, so both 250 and 0
        // become 1,000,000.
        val intervalMicroseconds = samplingRateMs.coerceAtLeast(1000) * 1000
        return sensors.listen(sensor, intervalMicroseconds).map {
            it.values[0].degreesCelsius
        }.distinctUntilChanged()
    }

    /**
     * @return current [Temperature] value
     * @throws IllegalStateException if not [canSense]
     */
    override suspend fun getTemperature(): Temperature = temperatureFlow(0).first()

    class Factory(private val sensors: SensorManager) {

        fun create() = AndroidTemperatureSensor(sensors)

        fun canSense() = sensors.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null
    }
}
