/*
 * Locks or unlocks the display's adjustment controls through sicp to match kiosk mode. Enabling
 * sends two commands in order, while disabling sends one that resets only the lock mode. The first
 * failing command ends the sequence and is logged, and cancellation still propagates.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.application

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.SetAdjustmentLock
import io.torronix.vendor.sharp.sicp.command.SetAdjustmentLockTarget
import java.util.concurrent.CancellationException
import sos.control.kiosk.KioskExtension
import timber.log.Timber

class SharpKioskExtension(
    private val sicp: SharpSicp,
) : KioskExtension {

    override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
        try {
            if (enabled) {
                // lock mode ON2, then restrict the lock target to the remote control
                sicp.execute(SetAdjustmentLock(2)).throwIfFailure("set adjustment lock ON2")
                // This runs only if the lock step succeeded, because throwIfFailure above jumps to
                // the catch. A failure here leaves lock mode 2 already applied.
                sicp.execute(SetAdjustmentLockTarget(0)).throwIfFailure("set adjustment lock target RC")
            } else {
                // switch the lock to full off
                sicp.execute(SetAdjustmentLock(0)).throwIfFailure("set adjustment lock OFF")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to adjust remote control lock.")
        }
    }
}
