package sos.control.screenshot.android

import android.content.Context
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.Screenshooter
import sos.extra.android.permission.PermissionX

/** The system's screencap, which reads the frame buffer as this app when it holds READ_FRAME_BUFFER. */
class AndroidScreenshooter(private val context: Context) : Screenshooter {

    override suspend fun canTakeScreenshot() =
        PermissionX.hasSelfPermission(context, "android.permission.READ_FRAME_BUFFER")

    override suspend fun streamScreenshot(): InputStream = withContext(Dispatchers.IO) {
        screencap { Runtime.getRuntime().exec(arrayOf("screencap", "-p")) }
    }
}

/** Runs a screencap process and returns its PNG output, or throws when it fails. */
internal fun screencap(start: () -> Process): InputStream {
    val process = start()
    try {
        val png = process.inputStream.use { it.readBytes() }
        val exit = process.waitFor()
        check(exit == 0 && png.isNotEmpty()) { "screencap failed with exit code $exit." }
        return png.inputStream()
    } finally {
        process.errorStream.close()
        process.outputStream.close()
        process.destroy()
    }
}
