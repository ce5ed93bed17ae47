package sos.control.power.display.android

import android.os.PowerManager

/**
 * Turns the screen on by holding a screen wake lock that also wakes the device; releasing it lets
 * the screen go off.
 */
class WakeLockDisplayPower(powerManager: PowerManager) {

    @Suppress("DEPRECATION")
    private val lock = powerManager.newWakeLock(
        PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
        "sos.android:WakeLockDisplayPower",
    ).apply { setReferenceCounted(false) }

    fun screenOn() {
        lock.acquire()
    }

    /** Releases the lock, forced or not; turning the screen off is left to the caller. */
    fun screenOff(force: Boolean) {
        if (lock.isHeld) {
            lock.release()
        }
    }
}
