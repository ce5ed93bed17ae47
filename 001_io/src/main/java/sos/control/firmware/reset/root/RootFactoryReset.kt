/*
 * Performs a factory reset by sending the master-clear broadcast to the android package from a
 * root shell on the IO dispatcher. Whether root is available decides canWipeData.
 */
package sos.control.firmware.reset.root

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.firmware.reset.FactoryReset
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root

class RootFactoryReset @Inject constructor() : FactoryReset {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canWipeData(): Boolean = withContext(dispatcher) { Root.isAvailable() }

    override suspend fun wipeData() {
        withContext(dispatcher) {
            val command = "am broadcast -a android.intent.action.MASTER_CLEAR -p android"
            val result = Root.runAsRoot(command)
            // A nonzero exit status means the command failed, and it surfaces as an exception
            // carrying that status and the command.
            if (result != 0) {
                throw AbnormalTerminationException(result, command)
            }
        }
    }
}
