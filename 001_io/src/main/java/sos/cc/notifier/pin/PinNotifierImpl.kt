/*
 * Logs at INFO, then reads the PIN from PinManager, builds a DevicePinChanged action with it
 * through the injected factory, and performs that action.
 */
package sos.cc.notifier.pin

import sos.cc.action.device.security.DevicePinChanged
import sos.control.pin.PinManager
import timber.log.Timber

internal class PinNotifierImpl(
    private val pins: PinManager,
    private val actionFactory: DevicePinChanged.Factory
): PinNotifier {
    override suspend fun notifyPin() {
        // 4 = INFO priority
        if (Timber.isLoggable(4, null)) {
            Timber.log(4, null, null, "Will report PIN...")
        }
        actionFactory.create(pins.getPin()).perform()
    }
}
