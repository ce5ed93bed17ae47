/*
 * Command encoded as 0xD2 then powerSaveMode + 3, so mode 1 goes out as 0x04. The constructor
 * checks the mode against 0x1 and 0x4 first, and toString shows the unshifted value.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation
import okio.ByteString

class SetPowerSaveMode(
        private val powerSaveMode: Int
) : Command() {

    init {
        Validation.requireRange("powerSaveMode", powerSaveMode, 0x1, 0x4)
    }

    override fun toByteString() = ByteString.of(
            0xD2.toByte(),
            (powerSaveMode + 0x3).toByte()
    )

    override fun toString() = "SetPowerSaveMode(0x${String.format("%02X", powerSaveMode)})"

}
