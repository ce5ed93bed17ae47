package sos.cc.action.device.temperature

import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Reports the device temperature in degrees Celsius.
 */
class RecordTemperature(
    private val outgoingActions: OutgoingActionBuffer,
    internal val temperature: Double,
) : TypedAction {

    override suspend fun perform() {
        outgoingActions.offer(PlatformAction("Device.Temperature.RecordTemperature") {
            put("temperature", temperature)
        })
    }

    companion object

    interface Factory {
        fun create(temperature: Double): RecordTemperature
    }
}
