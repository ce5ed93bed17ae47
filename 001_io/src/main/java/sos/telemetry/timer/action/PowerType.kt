/*
 * Kinds of power action reported in schedule telemetry data.
 */
package sos.telemetry.timer.action

import kotlinx.serialization.Serializable

@Serializable
enum class PowerType {
    APP_RESTART, SYSTEM_REBOOT,
    APPLET_RELOAD, APPLET_REFRESH,
    DISPLAY_POWER_ON, DISPLAY_POWER_OFF, BACKUP_RESTART,
    APPLET_ENABLE, APPLET_DISABLE
}
