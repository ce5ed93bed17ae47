package sos.cc.action.device.firmware

import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the firmware version of the device [deviceUid].
 */
class NotifyDeviceVersion(
    private val outgoingActions: OutgoingActionBuffer,
    internal val deviceUid: String,
    internal val firmwareVersion: String,
) : TypedAction {

    override suspend fun perform() {
        outgoingActions.offer(PlatformAction("Device.Version.NotifyDeviceVersion") {
            put("deviceUid", deviceUid)
            put("firmwareVersion", firmwareVersion)
        })
    }

    companion object

    interface Factory {
        fun create(deviceUid: String, firmwareVersion: String): NotifyDeviceVersion
    }
}
