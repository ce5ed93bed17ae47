/*
 * Reboots the device by running a shell power command as root, on the IO dispatcher; rebooting is
 * offered only when root is reported available.
 */
package sos.control.power.reboot.root

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.power.DeviceRebooter
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root

object RootRebooter : DeviceRebooter {

    /** Coroutine context for performing IO operations. */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canRebootDevice(): Boolean = withContext(dispatcher) {
        Root.isAvailable()
    }

    override suspend fun rebootDevice() {
        withContext(dispatcher) {
            val exitValue = Root.runAsRoot("svc power reboot")
            // A nonzero exit status becomes an exception that carries the status and the command,
            // so a failed reboot is not mistaken for success.
            if (exitValue != 0) {
                throw AbnormalTerminationException(exitValue, "svc power reboot")
            }
        }
    }

}
