package sos.extra.sysprops.root

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.android.AndroidSystemProperties

/**
 * Sets system properties with `setprop` as the super user; reads them as anyone does.
 */
class RootSystemProperties : SystemProperties {

    override suspend fun get(key: String): String = AndroidSystemProperties.get(key)

    override suspend fun canSet(key: String): Boolean = withContext(Dispatchers.IO) { Root.isAvailable() }

    override suspend fun set(key: String, value: String) = withContext(Dispatchers.IO) {
        val command = "setprop ${Root.quote(key)} ${Root.quote(value)}"
        val exitValue = Root.runAsRoot(command)
        if (exitValue != 0) throw AbnormalTerminationException(exitValue, command)
    }
}
