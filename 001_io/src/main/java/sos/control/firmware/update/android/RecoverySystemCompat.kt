/*
 * Reboots into recovery to apply an update package. It tries the platform RecoverySystem call
 * first. If that throws NullPointerException, it writes the recovery command file itself and
 * reboots through PowerManager. Each path ends by rebooting or throwing.
 */
package sos.control.firmware.update.android

import android.content.Context
import android.os.PowerManager
import android.os.RecoverySystem
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Locale

internal object RecoverySystemCompat {
    private val RECOVERY_DIR = File("/cache/recovery")
    private val COMMAND_FILE = File(RECOVERY_DIR, "command")
    private val LOG_FILE = File(RECOVERY_DIR, "log")

    /**
     *  Try to install the firmware package at the given file location.
     */
    fun installPackage(context: Context, file: File): Nothing =
        try {
            RecoverySystem.installPackage(context, file)
            // installPackage is expected to reboot, so returning here means the reboot did not
            // happen.
            fail()
        } catch (e: NullPointerException) {
            try {
                installPackageLegacy(context, file)
            } catch (e1: Throwable) {
                // Keeps the original NullPointerException attached to the fallback's failure for
                // diagnosis.
                e1.addSuppressed(e)
                throw e1
            }
        }

    private fun installPackageLegacy(context: Context, packageFile: File): Nothing {
        val filename = packageFile.canonicalPath

        Log.w("RecoverySystemCompat", "!!! REBOOTING TO INSTALL $filename !!!")

        // trimIndent gives one argument per line, for example "--update_package=/sdcard/a.zip"
        // followed by "--locale=en_US".
        bootCommand(context, """
            --update_package=$filename
            --locale=${Locale.getDefault()}
            """.trimIndent())

    }

    private fun bootCommand(context: Context, command: String): Nothing {
        RECOVERY_DIR.mkdirs()
        // Old command and log files are removed, so only the new command remains in the directory.
        COMMAND_FILE.delete()
        LOG_FILE.delete()

        FileWriter(COMMAND_FILE).use { writer ->
            writer.write(command)
            writer.write("\n")
        }
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .reboot("recovery")
        fail()
    }

    private fun fail(): Nothing =
        throw IOException("Reboot failed (no permissions?)")

}
