/*
 * Builds the fixed eight-byte SICP payload for a display orientation command, with the rotation
 * value as the fourth byte.
 */
package sos.control.screen.orientation.philips

import io.torronix.vendor.philips.sicp.Command
import okio.ByteString

class SetDisplayOrientation(
    private val orientation: Int,
) : Command() {

    /**
     * Bytes three and five are 1 only when orientation is 1. For example, 2 gives 17 00 00 02 00
     * 00 00 00.
     */
    override fun toByteString(): ByteString {
        return ByteString.of(
            0x17.toByte(),
            0x00.toByte(),
            (if (orientation == 1) 1 else 0).toByte(),
            orientation.toByte(),
            (if (orientation == 1) 1 else 0).toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
    }

    /**
     * Orientation 2 prints as "SetDisplayOrientation(0x02)".
     */
    override fun toString() = "SetDisplayOrientation(0x${"%02X".format(orientation)})"
}
