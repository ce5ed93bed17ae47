/*
 * Provides a guard that throws IllegalStateException on the main thread, and one shared
 * HandlerThread, which is started on first access.
 */
package io.torronix.vendor.philips.rc.internal

import android.os.HandlerThread
import android.os.Looper

internal fun checkNotMainThread() {
    check(Looper.getMainLooper() != Looper.myLooper()) {
        "Must not call on main thread."
    }
}

internal val backgroundThread by lazy {
    HandlerThread("PhilipsRemoteControlClient").apply {
        start()
    }
}
