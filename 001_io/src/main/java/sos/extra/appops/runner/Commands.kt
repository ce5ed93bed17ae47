/*
 * Runs `appops set` for one user, package, op and mode through a `Runner`. It blocks until the
 * process exits, and any non-zero exit code throws with that code and the command.
 */
@file:JvmName("Commands")

package sos.extra.appops.runner

import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.cmd.runner.Runner

fun appops(runner: Runner, userId: Int, packageName: String, op: String, mode: String) {
    val cmd = "appops set --user $userId $packageName $op $mode"
    val exitCode = runner.exec(cmd).waitFor()
    if (exitCode != 0) {
        throw AbnormalTerminationException(exitCode, cmd)
    }
}
