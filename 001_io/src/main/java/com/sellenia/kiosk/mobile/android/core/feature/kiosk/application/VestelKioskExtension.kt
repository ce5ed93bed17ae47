package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.vestel.middleware.MiddlewareManager
import java.util.concurrent.CancellationException
import sos.control.kiosk.KioskExtension
import timber.log.Timber

/**
 * Locks the remote control of a Vestel display in kiosk mode, through its test-tool service.
 */
class VestelKioskExtension(
    private val vestel: MiddlewareManager,
) : KioskExtension {

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            vestel.waitForConnection(5000)
            val reply = vestel.sendCommand("SETIRLOCK " + if (enabled) "ON" else "OFF")
            Timber.i("IR lock set to $enabled: $reply")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are only logged, so the kiosk mode change still goes ahead.
            Timber.e(e, "Failed to set IR lock using the test tool.")
        }
    }
}
