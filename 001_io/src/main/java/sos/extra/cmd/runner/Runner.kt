/*
 * Interface for running shell commands: canExec reports whether running is possible, and exec
 * starts one command.
 */
package sos.extra.cmd.runner

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface Runner {
    @CheckingMethod
    fun canExec(): Boolean

    @PerformingMethod
    fun exec(command: String): Process
}
