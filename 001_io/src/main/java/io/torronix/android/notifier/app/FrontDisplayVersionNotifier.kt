/*
 * Queues a platform action announcing the front display version; the reported version is a fixed
 * string, not one read at runtime.
 */
package io.torronix.android.notifier.app

import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction

class FrontDisplayVersionNotifier(
    private val outgoingActions: OutgoingActionBuffer,
) {

    fun notifyFrontDisplayVersion() {
        outgoingActions.offer(
            PlatformAction("Device.FrontDisplay.NotifyDeviceFrontDisplayVersion") {
                put("version","9.23.0")
            },
        )
    }
}
