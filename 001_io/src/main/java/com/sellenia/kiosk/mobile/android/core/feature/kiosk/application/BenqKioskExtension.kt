/*
 * Sets kiosk mode on the display by sending SetIrControl through sicp, with 0 when enabling and 1
 * when disabling. Any failure, including a null reply, is logged instead of thrown.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.SetIrControl
import java.util.concurrent.CancellationException
import sos.control.kiosk.KioskExtension
import timber.log.Timber

class BenqKioskExtension(
    private val sicp: BenqSicp,
) : KioskExtension {

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            sicp.execute(
                SetIrControl(
                    if (enabled) 0 else 1,
                )
            )!!.throwIfFailure("set ir control")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to set lock mode using serial command.")
        }
    }
}
