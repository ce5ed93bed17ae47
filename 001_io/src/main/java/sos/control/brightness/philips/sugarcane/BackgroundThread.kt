/*
 * Starts a background handler thread on first access and exposes a Handler bound to its looper.
 */
package sos.control.brightness.philips.sugarcane

import android.os.Handler
import android.os.HandlerThread

object BackgroundThread {
    private val thread: HandlerThread = HandlerThread("PhilipsSugarcaneBrightness").also {
        it.start()
    }

    val handler: Handler = Handler(thread.looper)
}
