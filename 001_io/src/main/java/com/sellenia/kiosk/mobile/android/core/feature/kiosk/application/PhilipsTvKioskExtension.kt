/*
 * Sets the display's IR lock through sicp, using LOCK_ALL for kiosk mode and UNLOCK_ALL otherwise.
 * It logs instead of throwing when the reply is null or reports failure.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.SetIrLockStatus
import java.util.concurrent.CancellationException
import sos.control.kiosk.KioskExtension
import timber.log.Timber

class PhilipsTvKioskExtension(
    private val sicp: PhilipsSicp,
) : KioskExtension {

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            // The !! turns a null reply into an exception, which the Throwable catch logs like any
            // other failure.
            sicp.execute(
                if (enabled) SetIrLockStatus.LOCK_ALL else SetIrLockStatus.UNLOCK_ALL,
            )!!.throwIfFailure("set ir lock status")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to set lock mode using serial command.")
        }
    }
}
