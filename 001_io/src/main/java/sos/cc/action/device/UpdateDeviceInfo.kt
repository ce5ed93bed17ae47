package sos.cc.action.device

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction

/**
 * Reports the product: brand, model, serial number (null when it can't be read), Android version
 * and the specs.
 */
class UpdateDeviceInfo @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val manufacturerName: String,
	@Assisted internal val modelName: String,
	@Assisted internal val serialNumber: String?,
	@Assisted internal val androidVersion: String,
	@Assisted internal val specs: JsonObject
) : AbstractUpdateDeviceInfo() {

	override suspend fun perform() {
		PlatformAction("Device.UpdateDeviceInfo") {
			put("manufacturerName", manufacturerName)
			put("modelName", modelName)
			put("serialNumber", serialNumber)
			put("androidVersion", androidVersion)
			put("specs", specs)
		}.let {
			outgoingActions.offer(it, "Device.UpdateDeviceInfo-Product")
		}
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(
			manufacturerName: String,
			modelName: String,
			serialNumber: String?,
			androidVersion: String,
			specs: JsonObject
		): UpdateDeviceInfo
	}
}
