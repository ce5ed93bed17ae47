package sos.extra.cmd.runtime

import android.content.Context
import javax.inject.Inject
import kotlin.reflect.KClass
import sos.extra.cmd.runner.Runner
import sos.extra.root.Root

/**
 * Runs the `main` of one of this app's classes in its own `app_process`, with the rights of the
 * [Runner]'s shell (root, for example), so that it can call services the app itself may not.
 */
class Cmd private constructor(
    private val classPath: String,
) {
    /**
     * Starts [command]'s `main` with [args]; the caller reads the process and waits for it.
     */
    fun exec(runner: Runner, command: KClass<*>, vararg args: String): Process {
        val line = listOf(command.java.name, *args).joinToString(" ") { Root.quote(it) }
        return runner.exec("CLASSPATH=${Root.quote(classPath)} app_process /system/bin $line")
    }

    class Factory @Inject constructor(
        private val context: Context,
    ) {
        fun create() = Cmd(context.applicationInfo.sourceDir)
    }
}
