/*
 * Resets window size over a root shell by forwarding to a RunnerWmSize on RootShell, with reset
 * naming canControl as its check.
 */
package sos.extra.wm.root

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.extra.root.RootShell
import sos.extra.wm.WmSize
import sos.extra.wm.runner.RunnerWmSize

class RootWmSize private constructor(private val delegate: RunnerWmSize) : WmSize {
    /**
     * Needs no arguments because the delegate uses only RootShell.
     */
    constructor() : this(RunnerWmSize(RootShell))

    @CheckingMethod
    override suspend fun canControl() = delegate.canControl()

    @PerformingMethod(checkingMethodName = "canControl")
    override suspend fun reset() = delegate.reset()
}
