/*
 * Restarts eth0 by running ip commands as root and turns a nonzero exit code into an exception.
 */
package sos.control.ethernet.restart.root

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.ethernet.restart.EthernetRestarter
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

object RootEthernetRestarter : EthernetRestarter {

    /**
     * Computed once on first read. Exit 127 is the shell's command-not-found code, and any
     * exception also counts as no ip.
     */
    private val hasIp by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Root.runAsRoot("ip") != 127
        } catch (t: Throwable) {
            Timber.e(t)
            false
        }
    }
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canRestartEthernet(): Boolean {
        return withContext(dispatcher) {
            // Short-circuits, so hasIp, and its root call, runs only once root is available.
            Root.isAvailable() && hasIp
        }
    }

    override suspend fun restartEthernet() = withContext(dispatcher) {
        // With &&, the interface is brought up only if the down step succeeds.
        val command = "ip link set eth0 down && ip link set eth0 up"

        val exit = Root.runAsRoot(command)
        if (exit != 0) {
            throw AbnormalTerminationException(exit, command)
        }
    }
}
