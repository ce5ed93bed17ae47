package io.torronix.android.app.injection

import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isPhilipsTv
import javax.inject.Provider
import sos.info.temperature.TemperatureSensor
import sos.info.temperature.android.AndroidTemperatureSensor
import sos.info.temperature.philips.PhilipsTemperatureSensor
import sos.info.temperature.tpv.TpvTemperatureSensor
import sos.info.temperature.virtual.VirtualTemperatureSensor

abstract class TemperatureModule {

	companion object {

		/**
		 * Philips displays report through SICP, other Philips devices through the TPV scalar; else
		 * the ambient temperature sensor where there is one, otherwise thermal zone 0.
		 */
		fun TemperatureSensor(
			android: AndroidTemperatureSensor.Factory,
			tpv: Provider<TpvTemperatureSensor>,
			philips: Provider<PhilipsTemperatureSensor>,
			virtual: VirtualTemperatureSensor.Factory,
		): TemperatureSensor = when {
			isPhilipsTv() -> philips.get()
			isPhilips() -> tpv.get()
			android.canSense() -> android.create()
			else -> virtual.createThermalZone0()
		}
	}
}
