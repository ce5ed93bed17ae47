/*
 * Implements WmRotation by running rotation commands through a Runner, moving each call onto the
 * IO dispatcher. Freezing converts degrees to an Android rotation constant before the toolkit's wm
 * helper issues the command.
 */
package sos.extra.wm.runner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import sos.extra.cmd.runner.Runner
import sos.extra.toolkit.Toolkit
import sos.extra.wm.Rotation
import sos.extra.wm.WmRotation

class RunnerWmRotation(private val runner: Runner, private val toolkit: Toolkit) : WmRotation {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canControl() = withContext(coroutineContext) { runner.canExec() }

    override suspend fun freeze(degrees: Int): Unit = withContext(coroutineContext) {
        // Rotation performs the conversion from degrees, so unsupported values are handled there,
        // not here.
        val androidConstant = Rotation.toAndroidConstant(degrees)
        toolkit.wm.freezeRotation(runner, androidConstant)
    }

    override suspend fun thaw(): Unit = withContext(coroutineContext) {
        toolkit.wm.thawRotation(runner)
    }
}
