/*
 * Starts a single HandlerThread on first use and exposes its looper and a handler that runs work
 * on that thread.
 */
package sos.extra.localintentreceiver

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object BackgroundThread {

    private val thread: HandlerThread by lazy {
        HandlerThread("LocalIntentReceiver-Thread").apply {
            start()
        }
    }

    val looper: Looper get() = thread.looper
    val handler: Handler by lazy { Handler(looper) }

}
