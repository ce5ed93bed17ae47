/*
 * Turns native debug state changes into DEBUG measurements. Each value from the native flow is
 * paired with the current applet flag in a DebugData and wrapped with its generated serializer.
 */
package sos.telemetry.debug

import io.torronix.android.debug.SosDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sos.content.debug.applet.AppletDebug
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class DebugTelemeter(
    private val appletDebug: AppletDebug,
) : Telemeter {
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> {
        val nativeDebugFlow = SosDebug.enabledFlow()

        // Applet debug state is queried each time the native debug state changes.
        return nativeDebugFlow.map { nativeEnabled ->
            Measurement(DEBUG, DebugData(nativeEnabled, appletDebug.isEnabled()), DebugData.serializer())
        }
    }

    companion object {
        @JvmField
        val DEBUG: Metric = Metric("DEBUG", DebugTelemeter::class)
    }
}
