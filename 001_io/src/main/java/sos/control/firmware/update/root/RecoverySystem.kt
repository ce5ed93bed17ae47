package sos.control.firmware.update.root

import java.io.File
import java.io.IOException

/**
 * Firmware update by Android Recovery procedure.
 */
sealed interface RecoverySystem {
    /**
     * Starts an install that reboots the device; failures surface as exceptions.
     */
    @Throws(IOException::class)
    fun installPackage(packageFile: File)
}
