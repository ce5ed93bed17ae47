package sos.control.timer.action

import kotlinx.serialization.Serializable

/**
 * A power action that an [ActionTimerRule] performs.
 */
@Serializable
enum class Action {
    RestartApp,
    Reboot,
    DisplayOn,
    DisplayOff,
}
