package io.torronix.vendor.xbh.middleware

import android.os.Handler
import android.os.HandlerThread

/**
 * The thread on which the middleware connection runs; it starts on first access.
 */
internal object BackgroundThread {

    private val thread = HandlerThread("XbhMiddleware").apply { start() }
    private val handler = Handler(thread.looper)

    @JvmStatic
    fun getHandler() = handler
}
