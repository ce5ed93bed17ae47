package sos.telemetry.kiosk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.kiosk.KioskManager
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

/**
 * Telemeter for kiosk mode (aka remote control).
 *
 * @constructor Creates [Telemeter] for some kiosk monitor.
 */
class KioskTelemeter(
    private val kiosk: KioskManager,
) : Telemeter {

    /**
     * Repeated equal kiosk states are dropped, so a measurement goes out only when the state
     * changes; the first state is always reported. The payload is inverted: kiosk enabled reports
     * remote control false.
     */
    override fun measurements(scope: CoroutineScope) =
        kiosk.kioskModeEnabledFlow().distinctUntilChanged().map(::mapEnabled)

    /** Reports kiosk mode [enabled] states as [RemoteControlData] measurements. */
    private fun mapEnabled(enabled: Boolean): Measurement<*> =
        Measurement(REMOTE_CONTROL, RemoteControlData(!enabled), RemoteControlData.serializer())

    /** Kiosk metrics. */
    companion object Metrics {

        /** Payloads include if artificial kiosk-mode lock-down is NOT enabled. */
        @JvmField
        val REMOTE_CONTROL = Metric("REMOTE_CONTROL", KioskTelemeter::class)
    }
}
