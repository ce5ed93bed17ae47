@file:JvmName("Threads")

package sos.extra.root

import android.os.Looper

/**
 * Root commands block until they end, so [command] must not run on the main thread.
 */
fun checkNotMainThread(command: String) {
    check(Looper.getMainLooper() == null || Looper.getMainLooper() != Looper.myLooper()) {
        "Must not run \"$command\" on the main thread."
    }
}
