/*
 * Command carrying a target value from 0 to 3, range-checked in init so that an out-of-range value
 * fails at construction.
 */
package io.torronix.vendor.sharp.sicp.command

import androidx.annotation.IntRange
import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.util.Validation

class SetAdjustmentLockTarget(
    @[IntRange(from = 0, to = 3)]
    private val adjustmentLockTarget: Int
) : Command() {

    init {
        Validation.requireRange("adjustmentLockTarget", adjustmentLockTarget, 0, 3)
    }

    /**
     * The value is zero-padded to four digits, so 3 becomes ALTG0003.
     */
    override fun toString() = "ALTG%04d".format(adjustmentLockTarget)
}
