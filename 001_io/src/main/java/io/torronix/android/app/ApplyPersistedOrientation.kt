/*
 * Applies a stored orientation to the screen lock, unlocking for Unlocked and locking otherwise;
 * any failure is logged rather than thrown to the caller.
 */
package io.torronix.android.app

import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import timber.log.Timber

private suspend fun applyPersistedOrientation(
    actual: OrientationLock,
    orientation: Orientation
) {
    try {
        when (orientation) {
            Orientation.Unlocked -> actual.unlock()
            is Orientation.Locked -> actual.lock(orientation)
        }
    } catch (e: Throwable) {
        Timber.e(e, "Failed to apply persisted orientation!")
    }
}
