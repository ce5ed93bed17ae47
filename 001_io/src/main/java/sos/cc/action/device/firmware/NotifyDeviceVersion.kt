package sos.cc.action.device.firmware

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the device's firmware version, as the device of [deviceUid].
 */
class NotifyDeviceVersion @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val deviceUid: String,
	@Assisted internal val firmwareVersion: String
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Device.Version.NotifyDeviceVersion") {
			put("deviceUid", deviceUid)
			put("firmwareVersion", firmwareVersion)
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(deviceUid: String, firmwareVersion: String): NotifyDeviceVersion
	}
}
