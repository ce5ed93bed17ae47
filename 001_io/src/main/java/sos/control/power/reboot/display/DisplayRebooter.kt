package sos.control.power.reboot.display

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower

/**
 * This "rebooter" is to cover basic purpose of the device reboot
 * in an analogy to "turn it off, then on again".
 */
class DisplayRebooter(private val power: DisplayPower) : DeviceRebooter {

    override suspend fun canRebootDevice() = true

    /**
     * Only the display is cycled, off for one second and then back on; the device itself keeps
     * running.
     */
    override suspend fun rebootDevice() {
        withContext(Dispatchers.Default) {
            power.screenOff(true)
            delay(1000)
            power.screenOn()
        }
    }
}
