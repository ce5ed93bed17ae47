/*
 * Turns a named telemetry record into a platform action and queues it on the outgoing buffer when
 * performed; a Factory interface builds instances from a record name and a JSON payload.
 */
package sos.cc.action.device.telemetry

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.put
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class UpdateDeviceTelemetryRecord(
    private val outgoingActions: OutgoingActionBuffer,
    internal val name: String,
    internal val data: JsonElement,
) : TypedAction {

    override suspend fun perform() {
        val action = PlatformAction(
            type = "Device.Telemetry.UpdateDeviceTelemetryRecord"
        ) {
            put("name", name)
            // The payload is added as a JSON element, so its structure is kept as it is.
            put("data", data)
        }
        // Keyed by record name, so a newer record of the same name replaces a pending one
        outgoingActions.offer(action, "${action.type}.$name")
    }

    companion object

    interface Factory {
        fun create(name: String, data: JsonElement): UpdateDeviceTelemetryRecord
    }
}
