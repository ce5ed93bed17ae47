/*
 * Command encoded as five bytes: 0xAC, the input source, then three zero bytes. The constructor
 * checks the value against 0x00 and 0x1C with Validation.requireRange, so a bad value fails at
 * construction.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation
import okio.ByteString

class SetInputSource(
        private val inputSource: Int
) : Command() {

    init {
        Validation.requireRange("inputSource", inputSource, 0x0, 0x1C)
    }

    override fun toByteString() = ByteString.of(
            0xAC.toByte(),
            inputSource.toByte(),
            0x0,
            0x0,
            0x0
    )

    override fun toString() = "SetInputSource(0x${String.format("%02X", inputSource)})"

}
