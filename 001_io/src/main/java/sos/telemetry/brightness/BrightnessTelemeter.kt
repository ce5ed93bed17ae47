/*
 * Turns the brightness manager's relative brightness updates into serializable measurements under
 * the BRIGHTNESS metric.
 */
package sos.telemetry.brightness

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class BrightnessTelemeter(
	private val brightness: BrightnessManager
) : Telemeter {

	override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> {
		// Brightness values that are not Relative are dropped, and a value equal to the one before
		// it is skipped.
		return brightness.brightnessFlow()
			.filterIsInstance<Brightness.Relative>()
			.distinctUntilChanged()
			.map { Measurement(BRIGHTNESS, BrightnessData(it.toInt(100)), BrightnessData.serializer()) }
	}

	companion object Metrics {
		@JvmField
		val BRIGHTNESS = Metric("BRIGHTNESS", BrightnessTelemeter::class)
	}

}
