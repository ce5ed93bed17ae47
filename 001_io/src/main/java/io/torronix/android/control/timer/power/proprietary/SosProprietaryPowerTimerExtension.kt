/*
 * Turns proprietary power timer events into content power changes: true switches content on and
 * false switches it off. runBlocking blocks the calling thread until the suspend call on
 * ContentPower returns.
 */
package io.torronix.android.control.timer.power.proprietary

import kotlinx.coroutines.runBlocking
import sos.control.power.content.ContentPower
import sos.control.timer.power.proprietary.ProprietaryPowerTimerExtension

class SosProprietaryPowerTimerExtension(
    private val contentPower: ContentPower,
) : ProprietaryPowerTimerExtension() {

    override fun onHandleTimerEvent(
        power: Boolean,
    ) {
        runBlocking {
            when (power) {
                true -> contentPower.contentOn()
                else -> contentPower.contentOff()
            }
        }
    }

}
