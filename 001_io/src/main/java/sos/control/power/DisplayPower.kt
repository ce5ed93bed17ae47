package sos.control.power

import kotlinx.coroutines.flow.Flow

/**
 * Turns the display (screen or backlight) on and off.
 */
interface DisplayPower {

    suspend fun isScreenOn(): Boolean

    /** Turns the screen off; [standby] asks for the device's standby, where it has one. */
    suspend fun screenOff(standby: Boolean)

    suspend fun screenOn()

    /** The current screen state, then its changes. */
    fun screenOnFlow(): Flow<Boolean>
}
