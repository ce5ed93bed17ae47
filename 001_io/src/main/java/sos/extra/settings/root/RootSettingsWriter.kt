package sos.extra.settings.root

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root
import sos.extra.settings.SettingsWriter

/**
 * Writes the settings [namespace] ("system", "secure" or "global") with `settings put` as the
 * super user.
 */
class RootSettingsWriter(
    private val namespace: String,
) : SettingsWriter {

    override suspend fun canWrite(): Boolean = withContext(Dispatchers.IO) { Root.isAvailable() }

    override suspend fun put(key: String, value: String) = withContext(Dispatchers.IO) {
        val command = "settings put $namespace ${Root.quote(key)} ${Root.quote(value)}"
        val exitValue = Root.runAsRoot(command)
        if (exitValue != 0) throw AbnormalTerminationException(exitValue, command)
    }
}
