/*
 * Switches remote-control locking through sicp: LOCK_ALL when kiosk mode is enabled and UNLOCK_ALL
 * otherwise, followed by a best-effort HideOsd. If the lock command fails, HideOsd is skipped and
 * the error is logged, not thrown.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.panasonic.sicp.PanasonicSicp
import io.torronix.vendor.panasonic.sicp.command.HideOsd
import io.torronix.vendor.panasonic.sicp.command.SetRemoteControl
import java.util.concurrent.CancellationException
import sos.control.kiosk.KioskExtension
import timber.log.Timber

class PanasonicKioskExtension internal constructor(
    private val sicp: PanasonicSicp,
) : KioskExtension {

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            sicp.execute(
                if (enabled) SetRemoteControl.LOCK_ALL else SetRemoteControl.UNLOCK_ALL,
            ).throwIfFailure("set RC enabled $enabled")

            // HideOsd has its own try so that its failure neither reaches the outer log nor undoes
            // the lock already applied. Its reply is never checked.
            try {
                sicp.execute(HideOsd)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures hiding the OSD are ignored.
            }
        } catch (e: CancellationException) {
            // Cancellation from either command is rethrown rather than logged, so the coroutine
            // still stops.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to set remote control enabled to $enabled. Is LAN Control enabled?")
        }
    }
}
