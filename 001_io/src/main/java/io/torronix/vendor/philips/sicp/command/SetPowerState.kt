/*
 * Command encoded as 0x18 then the raw power-state byte, with no range check. ON and OFF are
 * shared instances holding 0x2 and 0x1.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import okio.ByteString

class SetPowerState(
        private val powerState: Byte
) : Command() {

    override fun toByteString() = ByteString.of(
            0x18,
            powerState
    )

    override fun toString() = "SetPowerState(0x${String.format("%02X", powerState)})"

    companion object {

        @JvmField
        val ON = SetPowerState(0x2)
        @JvmField
        val OFF = SetPowerState(0x1)

    }

}
