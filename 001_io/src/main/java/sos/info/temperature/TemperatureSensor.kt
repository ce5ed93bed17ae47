package sos.info.temperature

import kotlinx.coroutines.flow.Flow

/**
 * [TemperatureSensor] is a device that measures temperature.
 *
 * [TemperatureSensor] allows you to query the temperature of the device.
 *
 * The [temperatureFlow] method returns a [Flow] that emits the temperature, depending on the specified interval.
 */
interface TemperatureSensor {

	/**
	 * Check the availability of the sensor.
	 */
	suspend fun canSense(): Boolean

	/**
	 * Returns the current temperature of the device.
	 */
	suspend fun getTemperature(): Temperature

	/**
	 * Returns a [Flow] that emits the temperature of the device.
	 */
	fun temperatureFlow(interval: Int): Flow<Temperature>
}
