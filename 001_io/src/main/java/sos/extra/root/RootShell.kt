package sos.extra.root

import java.io.File
import java.io.IOException
import sos.extra.cmd.runner.Runner

/**
 * A [Runner] whose commands run as the super user, through the device's `su -c`. Only the places
 * where Android's root managers install `su` are searched: a `su` elsewhere is not Android's.
 */
@Deprecated("Ask for a Runner instead, so that other shells can serve.")
object RootShell : Runner {
    override fun canExec(): Boolean = Root.isAvailable()

    override fun exec(command: String): Process {
        val su = SU_PATHS.map(::File).firstOrNull { it.canExecute() }
            ?: throw IOException("su not found.")
        return Runtime.getRuntime().exec(arrayOf(su.path, "-c", command))
    }

    private val SU_PATHS = listOf(
        "/system/xbin/su", "/system/bin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su",
    )
}
