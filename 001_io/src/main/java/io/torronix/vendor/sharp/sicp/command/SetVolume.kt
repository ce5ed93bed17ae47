/*
 * Command for a volume from 0 to 31, checked at construction; GetVolume queries the same VOLM
 * code.
 */
package io.torronix.vendor.sharp.sicp.command

import androidx.annotation.IntRange
import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.util.Validation

class SetVolume(
    @[IntRange(from = 0, to = 31)]
    private val volume: Int
) : Command() {

    init {
        Validation.requireRange("volume", volume, 0, 31)
    }

    /**
     * The value is padded to four digits, so 17 formats as VOLM0017.
     */
    override fun toString() = "VOLM%04d".format(volume)
}
