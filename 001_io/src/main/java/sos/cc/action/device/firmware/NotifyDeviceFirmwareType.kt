package sos.cc.action.device.firmware

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the firmware type (the SoC name that firmware downloads are sorted by).
 */
class NotifyDeviceFirmwareType @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val firmwareType: String
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Device.Version.NotifyDeviceFirmwareType") {
			put("firmwareType", firmwareType)
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(firmwareType: String): NotifyDeviceFirmwareType
	}
}
