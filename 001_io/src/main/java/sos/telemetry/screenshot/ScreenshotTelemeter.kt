/*
 * Declares the SCREENSHOT metric owned by ScreenshotTelemeter; measurements ignores the scope and
 * returns a flow that completes at once without emitting anything.
 */
package sos.telemetry.screenshot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class ScreenshotTelemeter : Telemeter {

    companion object Metrics {
        val SCREENSHOT = Metric("SCREENSHOT", ScreenshotTelemeter::class)
    }

    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> {
        return emptyFlow()
    }
}
