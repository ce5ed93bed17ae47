package sos.policy.timer.action

import kotlinx.serialization.Serializable

/**
 * The kind of power action to perform.
 */
@Serializable
enum class PowerType {
    /**
     * Serialized by constant name, so renaming a constant breaks decoding of stored values.
     */
    APP_RESTART,
    SYSTEM_REBOOT,
    APPLET_RELOAD,
    APPLET_REFRESH,
    DISPLAY_POWER_ON,
    DISPLAY_POWER_OFF,
    BACKUP_RESTART,
    APPLET_ENABLE,
    APPLET_DISABLE
}
