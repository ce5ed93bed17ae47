/*
 * Sends the mode's integer, 1 to 4, as a SetPowerSaveMode command through the sicp client and
 * throws when the response reports failure.
 */
package sos.control.power.display.philips.powersave

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.SetPowerSaveMode
import java.io.IOException

class SicpPowerSaveManager(
    private val sicp: PhilipsSicp,
) : PowerSaveManager {
    @Throws(IOException::class)
    override suspend fun setPowerSaveMode(mode: PowerSaveMode) {
        val response = sicp.execute(SetPowerSaveMode(mode.toInt()))!!
        response.throwIfFailure("set power save mode")
    }
}
