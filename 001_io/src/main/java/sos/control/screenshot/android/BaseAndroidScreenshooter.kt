package sos.control.screenshot.android

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.Screenshooter

/** A [Screenshooter] that takes a [Bitmap] and streams it as PNG. */
abstract class BaseAndroidScreenshooter : Screenshooter {

    protected open val dispatcher: CoroutineDispatcher = Dispatchers.IO

    abstract suspend fun takeScreenshot(): Bitmap

    override suspend fun streamScreenshot(): InputStream {
        val bitmap = takeScreenshot()
        return withContext(dispatcher) {
            val png = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
            bitmap.recycle()
            ByteArrayInputStream(png.toByteArray())
        }
    }
}
