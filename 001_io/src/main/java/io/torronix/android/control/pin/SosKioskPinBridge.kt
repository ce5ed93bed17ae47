package io.torronix.android.control.pin

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.control.kiosk.KioskManager
import sos.control.pin.PinManager
import timber.log.Timber

/**
 * While kiosk mode is on, the device's lock screen PIN follows the kiosk PIN, so the device can't
 * be unlocked around the kiosk with another PIN.
 */
class SosKioskPinBridge(
    private val kiosk: KioskManager,
    private val pins: PinManager,
    private val systemPins: PinManager,
) {

    /** Applies the kiosk PIN on start, on each kiosk mode change and each kiosk PIN set, in [scope]. */
    fun connect(scope: CoroutineScope) {
        kiosk.kioskModeEnabledFlow()
            .combine(pins.pinSetFlow().onStart { emit(Unit) }) { enabled, _ -> enabled }
            .onEach { enabled -> if (enabled) applyPin() }
            .launchIn(scope)
    }

    /** Failures are only logged: the kiosk PIN still holds in the app. */
    private suspend fun applyPin() {
        try {
            if (systemPins.canSetPin(true)) {
                systemPins.setPin(pins.getPin())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to set the kiosk PIN as the device's PIN.")
        }
    }
}
