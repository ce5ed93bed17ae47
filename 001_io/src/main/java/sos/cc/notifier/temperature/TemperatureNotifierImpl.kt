/*
 * Reports the device temperature in degrees Celsius through a RecordTemperature action, but only
 * when the sensor can sense.
 */
package sos.cc.notifier.temperature

import javax.inject.Inject
import sos.cc.action.device.temperature.RecordTemperature
import sos.info.temperature.TemperatureSensor
import timber.log.Timber

internal class TemperatureNotifierImpl @Inject constructor(
    private val infoProvider: TemperatureSensor,
    private val actionFactory: RecordTemperature.Factory
) : TemperatureNotifier {

    override suspend fun notifyTemperature() {
        // Checked first so that getTemperature is never called when the sensor says it cannot
        // sense.
        if (!infoProvider.canSense()) {
            Timber.v("Will not report temperature.")
            return
        }

        Timber.i("Will report temperature...")

        val temperature = infoProvider.getTemperature().inDegreesCelsius
        val action = actionFactory.create(temperature)
        action.perform()
    }
}
