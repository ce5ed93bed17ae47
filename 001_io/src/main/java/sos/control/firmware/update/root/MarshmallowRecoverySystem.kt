/*
 * Singleton RecoverySystem whose installPackage throws NotImplementedError on every call.
 */
package sos.control.firmware.update.root

import java.io.File

object MarshmallowRecoverySystem: RecoverySystem {
    override fun installPackage(packageFile: File) {
        TODO("Not yet implemented")
    }
}
