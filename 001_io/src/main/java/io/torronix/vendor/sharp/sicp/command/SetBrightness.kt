/*
 * Command for a brightness from 0 to 31, checked by Validation.requireRange in init before any
 * text is built.
 */
package io.torronix.vendor.sharp.sicp.command

import androidx.annotation.IntRange
import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.util.Validation

class SetBrightness(
    @[IntRange(from = 0, to = 31)]
    private val brightness: Int
) : Command() {

    init {
        Validation.requireRange("brightness", brightness, 0, 31)
    }

    /**
     * %04d pads the value to four digits, so 31 gives VLMP0031.
     */
    override fun toString() = "VLMP%04d".format(brightness)
}
