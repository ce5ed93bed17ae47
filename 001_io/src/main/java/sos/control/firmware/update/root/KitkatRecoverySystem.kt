/*
 * Installs an update package by writing a recovery command file as root and rebooting into
 * recovery.
 */
package sos.control.firmware.update.root

import java.io.File
import java.io.IOException
import java.util.Locale

import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.root.Root

import timber.log.Timber

object KitkatRecoverySystem : RecoverySystem {
    private val RECOVERY_DIR = File("/cache/recovery")
    private val COMMAND_FILE = File(RECOVERY_DIR, "command")
    private val LOG_FILE = File(RECOVERY_DIR, "log")

    @Throws(IOException::class)
    override fun installPackage(packageFile: File) {
        // The canonical path is absolute, with symlinks resolved.
        val packagePath = packageFile.canonicalPath
        Timber.warn { "!!! REBOOTING TO INSTALL $packagePath !!!" }
        bootCommand ("--update_package=" + packagePath + "\n" + "--locale=" + Locale.getDefault())
    }

    @Throws(IOException::class)
    private fun bootCommand(arg: String) {
        Root.mkdirsAsRoot(RECOVERY_DIR)
        // Deletes the old command and log files before the new command is written.
        Root.deleteAsRoot(COMMAND_FILE)
        Root.deleteAsRoot(LOG_FILE)
        Root.writeTextAsRoot(COMMAND_FILE, "$arg\n")
        val exitCode = Root.runAsRoot("reboot recovery")
        if (exitCode != 0) {
            throw AbnormalTerminationException(exitCode, "reboot recovery")
        }
        throw IOException("Reboot failed (no permissions?)")
    }
}
