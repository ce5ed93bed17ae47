/*
 * Supplies fallback telemetry intervals in milliseconds: separate periods for the screenshot,
 * storage, battery and temperature metrics, plus a ten-minute default passed alongside them.
 */
package sos.telemetry

import java.util.concurrent.TimeUnit.MINUTES
import sos.environment.TelemetryIntervals
import sos.telemetry.battery.BatteryTelemeter
import sos.telemetry.screenshot.ScreenshotTelemeter
import sos.telemetry.storage.StorageTelemeter
import sos.telemetry.temperature.TemperatureTelemeter

object DefaultTelemetryIntervals {
    /**
     * Also used when parsed settings lack a "default" key; ten minutes is 600000 ms.
     */
    val INTERVAL_MILLIS = MINUTES.toMillis(10).toInt()

    val INSTANCE = TelemetryIntervals(
        mapOf(
            ScreenshotTelemeter.SCREENSHOT to MINUTES.toMillis(6).toInt(),
            StorageTelemeter.STORAGE to MINUTES.toMillis(20).toInt(),
            BatteryTelemeter.BATTERY to MINUTES.toMillis(20).toInt(),
            TemperatureTelemeter.TEMPERATURE to MINUTES.toMillis(5).toInt()
        ),
        INTERVAL_MILLIS
    )
}
