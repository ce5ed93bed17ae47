package sos.cc.action.device

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction

/**
 * Reports the product info of this device: brand, model, serial number, Android version and specs.
 */
class UpdateDeviceInfo(
    private val outgoingActions: OutgoingActionBuffer,
    internal val brand: String,
    internal val model: String,
    internal val serial: String?,
    internal val androidVersion: String,
    internal val specs: JsonObject,
) : AbstractUpdateDeviceInfo() {

    override suspend fun perform() {
        PlatformAction("Device.UpdateDeviceInfo") {
            put("manufacturerName", brand)
            put("modelName", model)
            put("serialNumber", serial)
            put("androidVersion", androidVersion)
            put("specs", specs)
        }.let {
            outgoingActions.offer(it, "Device.UpdateDeviceInfo-Info")
        }
    }

    companion object

    interface Factory {
        fun create(brand: String, model: String, serial: String?, androidVersion: String, specs: JsonObject): UpdateDeviceInfo
    }
}
