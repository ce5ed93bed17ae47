/*
 * Declares the battery metric for telemetry, but its telemeter emits nothing: the measurement flow
 * completes at once.
 */
package sos.telemetry.battery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class BatteryTelemeter : Telemeter {

	override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> = emptyFlow()

	companion object Metrics {
		// @JvmField lets Java code read BATTERY as a static field.
		@JvmField
		val BATTERY = Metric("BATTERY", BatteryTelemeter::class)

	}
}
