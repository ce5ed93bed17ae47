package sos.control.screenshot.root

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.Screenshooter
import sos.control.screenshot.android.screencap
import sos.extra.root.RootShell

/** screencap run as root. */
class RootScreenshooter : Screenshooter {

    @Suppress("DEPRECATION")
    override suspend fun canTakeScreenshot() = withContext(Dispatchers.IO) { RootShell.canExec() }

    @Suppress("DEPRECATION")
    override suspend fun streamScreenshot(): InputStream = withContext(Dispatchers.IO) {
        screencap { RootShell.exec("screencap -p") }
    }
}
