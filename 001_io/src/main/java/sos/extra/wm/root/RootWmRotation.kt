/*
 * Gives rotation control over a root shell by forwarding each call to a RunnerWmRotation built on
 * RootShell; annotations name canControl as the check for freeze and thaw.
 */
package sos.extra.wm.root

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.extra.root.RootShell
import sos.extra.toolkit.Toolkit
import sos.extra.wm.WmRotation
import sos.extra.wm.runner.RunnerWmRotation

class RootWmRotation private constructor(private val delegate: RunnerWmRotation) : WmRotation {
    /**
     * Only this constructor is public, so callers supply a toolkit and the delegate is always
     * built around RootShell.
     */
    constructor(toolkit: Toolkit) : this(RunnerWmRotation(RootShell, toolkit))

    @CheckingMethod
    override suspend fun canControl() = delegate.canControl()

    @PerformingMethod(checkingMethodName = "canControl")
    override suspend fun freeze(degrees: Int) = delegate.freeze(degrees)

    @PerformingMethod(checkingMethodName = "canControl")
    override suspend fun thaw() = delegate.thaw()
}
