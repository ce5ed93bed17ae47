/*
 * Command carrying a lock value from 0 to 3, which Validation.requireRange checks when the command
 * is constructed.
 */
package io.torronix.vendor.sharp.sicp.command

import androidx.annotation.IntRange
import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.util.Validation

class SetAdjustmentLock(
    @[IntRange(from = 0, to = 3)]
    private val adjustmentLock: Int
) : Command() {

    init {
        Validation.requireRange("adjustmentLock", adjustmentLock, 0, 3)
    }

    /**
     * The value is padded to four digits, so 2 gives ALCK0002.
     */
    override fun toString() = "ALCK%04d".format(adjustmentLock)
}
