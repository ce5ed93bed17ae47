package sos.control.sleep.root

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.sleep.Sleep
import sos.extra.root.RootShell
import sos.extra.toolkit.Toolkit

/**
 * Puts the device to sleep with the toolkit's power command, run as the super user.
 */
@Suppress("DEPRECATION")
class RootSleep(private val toolkit: Toolkit) : Sleep {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canGoToSleep(): Boolean = withContext(dispatcher) {
        RootShell.canExec()
    }

    override suspend fun goToSleep() {
        withContext(dispatcher) {
            toolkit.power.goToSleep(RootShell)
        }
    }
}
