/*
 * Forwards kiosk-mode changes to the XBH middleware as an IR lock toggle. The call switches to the
 * IO dispatcher, waits for the middleware connection with a 2000 timeout argument, then sets the
 * lock. Any failure other than cancellation is logged and swallowed, so the kiosk toggle still
 * completes.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.kiosk.KioskExtension
import timber.log.Timber

class XbhKioskExtension constructor(
    private val xbh: MiddlewareManager
) : KioskExtension {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            withContext(coroutineContext) {
                xbh.waitForConnection(2000)
                xbh.setIrLocked(enabled)
            }
        } catch (e: CancellationException) {
            // Rethrown so that the caller's coroutine cancellation is not logged as a middleware
            // failure.
            throw e
        } catch (t: Throwable) {
            Timber.e(t, "Failed to set lock mode using serial command.")
        }
    }

}
