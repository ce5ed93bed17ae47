package sos.control.wifi.manager.android

import android.os.Handler
import android.os.HandlerThread

/**
 * One thread, started on first use, on which the Wi-Fi broadcast receivers run.
 */
internal object BackgroundThread {

    private val thread: HandlerThread by lazy {
        HandlerThread("WifiManager").apply { start() }
    }

    fun createHandler(): Handler = Handler(thread.looper)
}
