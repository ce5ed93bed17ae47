/*
 * Applies app-op modes through a `RunnerAppOps` backed by `RootShell`, with every `AppOps` member
 * delegated. `canSetMode` and `setMode` are restated so they carry the checking and performing
 * annotations, but they behave as the delegate does.
 */
package sos.extra.appops.root

import android.app.AppOpsManager

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.extra.appops.AppOps
import sos.extra.appops.runner.RunnerAppOps
import sos.extra.root.RootShell

class RootAppOps private constructor(
    private val delegate: RunnerAppOps,
) : AppOps by delegate {
    /**
     * The public constructor always supplies `RootShell` as the runner.
     */
    constructor(manager: AppOpsManager) : this(RunnerAppOps(manager, RootShell))

    @CheckingMethod
    override suspend fun canSetMode(): Boolean = delegate.canSetMode()

    @PerformingMethod
    override suspend fun setMode(name: String, uid: Int, packageName: String, mode: Int) =
        delegate.setMode(name, uid, packageName, mode)
}
