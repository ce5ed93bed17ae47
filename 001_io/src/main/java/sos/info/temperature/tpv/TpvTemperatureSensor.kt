package sos.info.temperature.tpv

import io.torronix.vendor.tpv.scalar.ScalarManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import sos.info.temperature.Temperature
import sos.info.temperature.TemperatureSensor
import sos.info.temperature.getDegreesCelsius

/**
 * Get TPV temperature from the DSP scalar.
 */
class TpvTemperatureSensor(
	private val scalar: ScalarManager,
) : TemperatureSensor {

	override suspend fun canSense(): Boolean {
		return scalar.isConnected()
	}

	/**
	 * Get temperature in Celsius at an interval of [intervalMs], at least 1000 ms.
	 */
	override fun temperatureFlow(intervalMs: Int): Flow<Temperature> {
		// Intervals below 1000 ms are raised to 1000, so a request for 200 polls every 1000.
		return scalar.scalarTemperatureFlow(intervalMs.coerceAtLeast(1000))
			.map { getDegreesCelsius(it) }
			.onStart { scalar.waitForConnection(5000) }
	}

	/**
	 * Get temperature in Celsius.
	 */
	override suspend fun getTemperature(): Temperature {
		scalar.waitForConnection(5000)
		return getDegreesCelsius(scalar.queryScalarTemperature())
	}
}
