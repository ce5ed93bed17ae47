package sos.cc.action.device.firmware

import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the firmware type of the device (which firmware family it runs).
 */
class NotifyDeviceFirmwareType(
    private val outgoingActions: OutgoingActionBuffer,
    internal val firmwareType: String,
) : TypedAction {

    override suspend fun perform() {
        outgoingActions.offer(PlatformAction("Device.Version.NotifyDeviceFirmwareType") {
            put("firmwareType", firmwareType)
        })
    }

    companion object

    interface Factory {
        fun create(firmwareType: String): NotifyDeviceFirmwareType
    }
}
