package sos.control.kiosk

/**
 * Device-specific work done whenever kiosk mode is set, such as locking the remote control.
 */
interface KioskExtension {
    suspend fun onSetKioskModeEnabled(enabled: Boolean)
}
