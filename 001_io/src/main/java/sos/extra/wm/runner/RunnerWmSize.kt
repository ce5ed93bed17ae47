/*
 * Implements WmSize by running the display-size reset shell command through a Runner on the IO
 * dispatcher.
 */
package sos.extra.wm.runner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.cmd.runner.Runner
import sos.extra.wm.WmSize

class RunnerWmSize(private val runner: Runner) : WmSize {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canControl() = withContext(coroutineContext) { runner.canExec() }

    override suspend fun reset(): Unit = withContext(coroutineContext) {
        val cmd = "wm size reset"
        // Blocks until the process exits, and any nonzero exit code is raised as
        // AbnormalTerminationException with the code and command text.
        val exitCode = runner.exec(cmd).waitFor()
        if (exitCode != 0) {
            throw AbnormalTerminationException(exitCode, cmd)
        }
    }
}
