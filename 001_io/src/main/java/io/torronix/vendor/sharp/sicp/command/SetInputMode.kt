/*
 * Command for an input value from 0 to 31, which is range-checked when the command is constructed.
 */
package io.torronix.vendor.sharp.sicp.command

import androidx.annotation.IntRange
import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.util.Validation

class SetInputMode(
    @[IntRange(from = 0, to = 31)]
    private val inputMode: Int
) : Command() {

    init {
        Validation.requireRange("inputMode", inputMode, 0, 31)
    }

    /**
     * The value is padded to four digits, so 5 gives INPS0005.
     */
    override fun toString() = "INPS%04d".format(inputMode)
}
