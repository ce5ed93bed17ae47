/*
 * Command encoded as two bytes, 0x1C then the lock status. The constructor checks the status
 * against 0x1 and 0x7 with Validation.requireRange, and UNLOCK_ALL and LOCK_ALL are shared
 * instances for 0x01 and 0x02.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation
import okio.ByteString

class SetIrLockStatus(
        private val lockStatus: Int
) : Command() {

    init {
        Validation.requireRange("lockStatus", lockStatus, 0x1, 0x7)
    }

    override fun toByteString() = ByteString.of(
            0x1C,
            lockStatus.toByte()
    )

    override fun toString() = "SetIrLockStatus(lockStatus=$lockStatus)"

    companion object {

        @JvmField
        val UNLOCK_ALL = SetIrLockStatus(0x01)
        @JvmField
        val LOCK_ALL = SetIrLockStatus(0x02)

    }

}
