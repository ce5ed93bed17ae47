/*
 * Command encoded as five bytes starting with 0xF3: color 0 sends four zero bytes, and any other
 * value sends 0x01 followed by the bytes from getRed, getGreen and getBlue, with alpha never sent.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.getAlpha
import io.torronix.vendor.philips.sicp.util.getBlue
import io.torronix.vendor.philips.sicp.util.getGreen
import io.torronix.vendor.philips.sicp.util.getRed
import okio.ByteString

class SetLedStrip(
        private val color: Int
) : Command() {

    override fun toByteString() = when (color) {
        0 -> ByteString.of(0xF3.toByte(), 0x0, 0x0, 0x0, 0x0)
        else -> ByteString.of(
                0xF3.toByte(),
                0x1,
                color.getRed().toByte(),
                color.getGreen().toByte(),
                color.getBlue().toByte()
        )
    }

    override fun toString() = "SetLedStrip(0x${String.format("%08X", color)})"

    companion object {

        @JvmField
        val OFF = SetLedStrip(0)

        /**
         * Colours with non-zero RGB and getAlpha() above zero get full alpha, so RGB 0xFF0000
         * becomes 0xFFFF0000; anything else maps to OFF.
         */
        fun of(color: Int) = when {
            color.isColorEnabled() -> SetLedStrip(color or 0xFF000000.toInt())
            else -> SetLedStrip.OFF
        }

        private fun Int.isColorEnabled() = this and 0xFFFFFF != 0x0 && getAlpha() > 0x0

    }

}
